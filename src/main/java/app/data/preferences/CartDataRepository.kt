/*
 * Wraps each cart endpoint of CartApi in a suspend call that returns a Resource instead of
 * throwing. Every method sends the caller's token and session id, plus the fixed version, OS,
 * language and device type from AppDefaults. The API result goes to handler.success, and any
 * Exception goes to handler.error. Methods that change the cart first nest their payload under the
 * key "data". The class keeps no state between calls, so the calls can be made in any order.
 */
package app.data.preferences

import app.api.AppDefaults
import app.api.CartApi
import app.network2.NetworkResultFactory
import app.network2.Resource
import com.dev.pimmer.models.CartModel
import com.dev.pimmer.models.CartModelWithRecommendedModel
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.ConfirmationResponse

// The cart request body: the CartRequest under the single key "data".
typealias CartRequestBody = Map<String, CartRequest>

/**
 * Holds only the API and the result factory. Both are supplied by the caller and shared by all
 * five methods.
 */
class CartDataRepository(private val cartApi: CartApi,
                         private val handler: NetworkResultFactory) {


    // Fetches the cart with no request body. The sessionId parameter is passed as the API's
    // deviceId argument.
    suspend fun getCart(
        token: String,
        sessionId: String
    ): Resource<CartModel> = try {
        handler.success(
            cartApi.getCart(
                token,
                version = AppDefaults.defaultVersion,
                deviceId = sessionId,
                os = AppDefaults.defaultOs,
                lang = AppDefaults.defaultLang,
                deviceType = AppDefaults.defaultDeviceType
            )
        )
    } catch (ex: Exception) {
        // Because of this catch, request or parsing failures reach the caller as the value from
        // handler.error, not as an exception.
        handler.error(ex)
    }

    suspend fun deleteCart(
        token: String,
        sessionId: String
    ): Resource<CartModel> = try {
        handler.success(
            cartApi.deleteCart(
                token,
                version = AppDefaults.defaultVersion,
                deviceId = sessionId,
                os = AppDefaults.defaultOs,
                lang = AppDefaults.defaultLang,
                deviceType = AppDefaults.defaultDeviceType
            )
        )
    } catch (ex: Exception) {
        handler.error(ex)
    }

    // Sends the whole CartRequest and gets back a plain CartModel. addProductByDelta uses the same
    // body but returns a model with recommendations.
    suspend fun updateCart(
        cartRequestModel: CartRequest,
        token: String,
        sessionId: String
    ): Resource<CartModel> = try {
        val requestMap: CartRequestBody = mapOf("data" to cartRequestModel)

        handler.success(
            cartApi.updateCart(
                token,
                requestMap,
                version = AppDefaults.defaultVersion,
                deviceId = sessionId,
                os = AppDefaults.defaultOs,
                lang = AppDefaults.defaultLang,
                deviceType = AppDefaults.defaultDeviceType
            )
        )
    } catch (ex: Exception) {
        handler.error(ex)
    }

    // Returns only a ConfirmationResponse, not the cart. For a promocode "ABC" the body sent is
    // {"data": {"promocode": "ABC"}}.
    suspend fun addPromocode(
        token: String,
        promocode: String,
        sessionId: String
    ): Resource<ConfirmationResponse> = try {
        // This body is also nested under "data". sessionId is sent as deviceId, as in the other
        // cart calls.
        val requestMap = mapOf("data" to mapOf("promocode" to promocode))
        handler.success(
            cartApi.addPromocode(
                token,
                requestMap,
                version = AppDefaults.defaultVersion,
                deviceId = sessionId,
                deviceType = AppDefaults.defaultDeviceType,
                lang = AppDefaults.defaultLang,
                os = AppDefaults.defaultOs
            )
        )
    } catch (ex: Exception) {
        handler.error(ex)
    }

    // Same body shape as updateCart, but it calls the delta endpoint and expects a
    // CartModelWithRecommendedModel back.
    suspend fun addProductByDelta(
        cartRequestModel: CartRequest,
        token: String,
        sessionId: String
    ): Resource<CartModelWithRecommendedModel> = try {
        val requestMap: CartRequestBody = mapOf("data" to cartRequestModel)

        handler.success(
            cartApi.addProductByDelta(
                token,
                requestMap,
                version = AppDefaults.defaultVersion,
                deviceId = sessionId,
                os = AppDefaults.defaultOs,
                lang = AppDefaults.defaultLang,
                deviceType = AppDefaults.defaultDeviceType
            )
        )
    } catch (ex: Exception) {
        handler.error(ex)
    }

}
