/*
 * Wraps order-related OrderApi calls in suspend functions that fill in language, version and
 * device values from AppDefaults and return a Resource. Every method follows the same path: call
 * the service with positional arguments, hand the response to NetworkResultFactory.success, or
 * hand any caught Exception to NetworkResultFactory.error. Callers therefore get a Resource
 * instead of a thrown exception. No state is kept beyond the two injected collaborators, so the
 * methods can be called in any order.
 */
package com.dev.pimmer.repository

import app.api.AppDefaults
import app.api.OrderApi
import app.network2.NetworkResultFactory
import app.network2.Resource
import com.dev.pimmer.models.CancelOrderResponse
import com.dev.pimmer.models.CreatePaymentResponse
import com.dev.pimmer.models.OrderModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.PaymentStatusResponse
import com.dev.pimmer.models.PostOrderRequest
import com.dev.pimmer.models.PostOrderResponse
import com.dev.pimmer.models.PostOrderResponseOrder
import com.dev.pimmer.models.PutOrderPaymentRequest
import com.dev.pimmer.models.PutOrderPaymentTypeRequest

/**
 * The service supplies the order endpoints, and the result factory builds every Resource returned
 * here.
 */
class OrdersRepository(
    private val service: OrderApi,
    private val result: NetworkResultFactory
) {


    /**
     * Unlike the other methods, the token is nullable here and is passed through unchanged, as are
     * page and perPage.
     */
    suspend fun getOrders(
       token:String?, page: Int, perPage: Int
    ) : Resource<OuterModel<OrderModel>> {
        return try {
            val response = service.listOrders(token,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                page,
                perPage, AppDefaults.defaultOs)
            // The response is passed to the factory as received, with no checks on its content.
            result.success(response)
        } catch (e: Exception) {
            result.error(e)
        }

    }

    suspend fun getOrder(
        _token:String, orderId: String
    ) : Resource<PostOrderResponseOrder> {
        return try {
            // The arguments are positional, so reordering getOrder's parameters breaks this call.
            val response = service.getOrder(_token,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                orderId, "Android", AppDefaults.defaultOs)
            result.success(response)
        } catch (e: Exception) {
            result.error(e)
        }

    }

    /**
     * Unlike getOrder, orderId goes first and _token fourth in the call below.
     */
    suspend fun getOrderPaymentStatus(
        _token:String, orderId: String
    ) : Resource<PaymentStatusResponse> {
        return try {
            // The positional arguments again depend on getWaitingPaymentStatus keeping that
            // parameter order.
            val response = service.getWaitingPaymentStatus(orderId,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                _token, "Android", AppDefaults.defaultOs)
            result.success(response)
        } catch (e: Exception) {
            result.error(e)
        }

    }

    suspend fun cancelOrder(
        _token:String, orderId: String
    ) : Resource<CancelOrderResponse> {
        return try {
            // orderId is passed in the guestToken position of cancelOrder.
            val response = service.cancelOrder(_token,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                orderId,
                "Android", AppDefaults.defaultOs)
            result.success(response)
        } catch (e: Exception) {
            result.error(e)
        }

    }

    /**
     * The request is wrapped in a one-entry map under the "payment" key instead of being sent as
     * the object itself.
     */
    suspend fun putOrderPaymentSystem(
        _token:String, orderId: String, postOrderRequest: PutOrderPaymentTypeRequest
    ) : Resource<PostOrderResponseOrder> {
        return try {
            val response = service.updateOrderPaymentType(_token,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                orderId,
                "Android",mapOf("payment" to postOrderRequest), AppDefaults.defaultOs)
            result.success(response)
        } catch (e: Exception) {
            result.error(e)
        }

    }
    /**
     * This uses the same call shape as putOrderPaymentSystem but targets updateOrderPayment with a
     * PutOrderPaymentRequest.
     */
    suspend fun putOrderPaymentComment(
        _token:String, orderId: String, postOrderRequest: PutOrderPaymentRequest
    ) : Resource<PostOrderResponseOrder> {
        return try {
            val response = service.updateOrderPayment(_token,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                orderId,
                "Android",mapOf("payment" to postOrderRequest), AppDefaults.defaultOs)
            result.success(response)
        } catch (e: Exception) {
            result.error(e)
        }

    }

    /**
     * Here the request comes before the token, the reverse of the token-first order the other
     * methods use.
     */
    suspend fun postOrder(
        postOrderRequest: PostOrderRequest, _token: String
    ): Resource<PostOrderResponse> {
        return try {
            // The literal "Android" goes to os while AppDefaults.defaultOs goes to deviceId, and the
            // request is nested under the "order" key.
            val response =
                service.createOrder(
                    AppDefaults.defaultLang,
                    AppDefaults.defaultVersion,
                    _token,
                    "Android",mapOf("order" to postOrderRequest), AppDefaults.defaultOs
                )
            result.success(response)
        } catch (e: Exception) {
            result.error(e)
        }
    }

    /**
     * This sends the same arguments as postOrder, including the "order" wrapper, but calls
     * createPayment and returns a CreatePaymentResponse.
     */
    suspend fun getOrderPaymentLink(
        postOrderRequest: PostOrderRequest, _token: String
    ): Resource<CreatePaymentResponse> {
        return try {
            val response =
                service.createPayment(
                    AppDefaults.defaultLang,
                    AppDefaults.defaultVersion,
                    _token,
                    "Android",mapOf("order" to postOrderRequest), AppDefaults.defaultOs
                )
            result.success(response)
        } catch (e: Exception) {
            // As in every method, a failure here becomes an error Resource, so the call never
            // throws to its caller.
            result.error(e)
        }
    }
}
