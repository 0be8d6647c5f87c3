/*
 * Wraps each store API call in a try/catch so callers get a Resource instead of an exception. A
 * returned body goes through handler.success, and any thrown Exception goes through handler.error.
 * Most calls also pass the AppDefaults language, version and OS, plus the literal "Android"
 * string; getLastUrl passes only language and version. The class holds no state beyond its two
 * constructor dependencies, so its methods can be called in any order.
 */
package app.data.preferences

import app.api.AppDefaults
import app.api.StoreApi
import app.network2.NetworkResultFactory
import app.network2.Resource
import com.dev.pimmer.models.DataFStore
import com.dev.pimmer.models.DeliveryTimeModel
import com.dev.pimmer.models.FavoriteStoreData
import com.dev.pimmer.models.LastView
import com.dev.pimmer.models.MainPage
import com.dev.pimmer.models.PaymentSystem
import com.dev.pimmer.models.StoreModel

class StoreRepository(
    private val storeApi: StoreApi,
    private val handler: NetworkResultFactory
) {
    /**
     * Sends one store code and flag as a one-element list, because the update body carries a list
     * of favorite entries.
     */
    suspend fun setFavStore(storeCode: String, isFavorite: Boolean): Resource<List<DataFStore>> = try {
        handler.success(
            storeApi.updateFavoriteStores(
                FavoriteStoreData(
                    listOf(
                        DataFStore(
                            storeCode,
                            isFavorite
                        )
                    )
                )
            )
        )
    } catch (e: Exception) {
        handler.error(e)
    }
    /**
     * Arguments are positional: the query comes first, then language, version, "Android" and OS,
     * and paging comes last.
     */
    suspend fun getMainPage(query: String, page: Int, limit: Int): Resource<MainPage> = try {
        handler.success(
            storeApi.getMainPage(
                query,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs,
                page,
                limit
            )
        )
    } catch (e: Exception) {
        handler.error(e)
    }

    /**
     * Uses the same fixed client arguments as getMainPage, with the store id first and no paging.
     */
    suspend fun getPaymentSystems(storeId: String): Resource<List<PaymentSystem>> = try {
        handler.success(
            storeApi.getPaymentSystems(
                storeId,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs
            )
        )
    } catch (e: Exception) {
        handler.error(e)
    }

    /**
     * Sends only language and version here, with no OS or platform string.
     */
    suspend fun getLastUrl(): Resource<LastView> = try {
        handler.success(storeApi.getLastView(AppDefaults.defaultLang, AppDefaults.defaultVersion))
    } catch (e: Exception) {
        handler.error(e)
    }
    
    suspend fun getSchedule(storeId: String): Resource<DeliveryTimeModel> = try {
        handler.success(
            storeApi.getDeliveryTime(
                storeId,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs
            )
        )
    } catch (e: Exception) {
        // The explicit type argument fixes the error Resource to DeliveryTimeModel, where the
        // other methods let the declared return type infer it.
        handler.error<DeliveryTimeModel>(e)
    }
    
    /**
     * The argument order differs from the id-first calls above: OS, then "Android", then language
     * and version.
     */
    suspend fun getStoreByCode(storeCode: String): Resource<StoreModel> = try {
        handler.success(
            storeApi.getStoreByCode(
                storeCode,
                AppDefaults.defaultOs,
                "Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion
            )
        )
    } catch (e: Exception) {
        handler.error(e)
    }
    
    /**
     * Uses the same argument order as getStoreByCode but looks the store up by id through the
     * profile endpoint.
     */
    suspend fun getStoreById(storeId: String): Resource<StoreModel> = try {
        handler.success(
            storeApi.getStoreProfile(
                storeId,
                AppDefaults.defaultOs,
                "Android",
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion
            )
        )
    } catch (e: Exception) {
        handler.error<StoreModel>(e)
    }
}
