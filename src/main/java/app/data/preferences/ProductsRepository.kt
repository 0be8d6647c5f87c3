/*
 * Wraps ProductApi calls in Resource results. Each suspend method builds its request arguments,
 * adding the AppDefaults language, version and OS values and the literal "Android" where the
 * endpoint takes them. It then awaits the call and passes the response to handler.success. Any
 * Exception thrown while building or sending the request goes to handler.error, so callers get a
 * Resource instead of an exception. Beyond the two injected collaborators the class keeps no
 * state, so its methods have no required call order.
 */
package app.data.preferences

import app.api.AppDefaults
import app.api.ProductApi
import app.network2.NetworkResultFactory
import app.network2.Resource
import com.dev.pimmer.models.DataF
import com.dev.pimmer.models.FavoriteData
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.models.ProductDetails
import com.dev.pimmer.models.ReportData
import com.dev.pimmer.models.ReportModel
import com.dev.pimmer.models.ReportRequest
import com.dev.pimmer.models.ReportResponse

class ProductsRepository(
    private val productsApi: ProductApi,
    private val handler: NetworkResultFactory
) {

    /**
     * Uses the same listProducts endpoint as getProductsOfCategory and maps the sale flag to 1 or
     * 0 the same way. Its remaining list arguments are fixed, and pf must be non-null here.
     */
    suspend fun getRecommendedGoodsCount(
        categoryId: String,
        storeId: String,
        isOnSale: Boolean,
        townId: Int,
        newVersionId: Int,
        pf: String
    ): Resource<OuterProductModel> {
        return try {
            val sale = if (isOnSale) 1 else 0
            val result = productsApi.listProducts(
                categoryId,
                sale,
                storeId,
                AppDefaults.defaultLang,
                townId,
                newVersionId,
                pf,
                0,
                0,
                1,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs,
            )
            handler.success(result)
        } catch (ex: Exception) {
            handler.error(ex)
        }
    }


    /**
     * pageSize and pageOffset go straight to the API, so paging is left to the caller. The
     * defaults ask for 100 items at offset 0.
     */
    suspend fun getProductsOfCategory(
        categoryId: String,
        storeId: String,
        isOnSale: Boolean?,
        townId: Int,
        newVersionId: Int,
        pf: String? = null,
        pageSize: Int = 100,
        pageOffset: Int = 0,
    ): Resource<OuterProductModel> {
        return try {
            // A null isOnSale counts as false, and the two flags are always opposite. For example,
            // isOnSale = true gives sale 1 and isForRecommendation 0, while false or null gives
            // sale 0 and isForRecommendation 1.
            val sale = if (isOnSale == true) 1 else 0
            val isForRecommendation = if (isOnSale == true) 0 else 1
            val result = productsApi.listProducts(
                categoryId,
                sale,
                storeId,
                AppDefaults.defaultLang,
                townId,
                newVersionId,
                pf,
                isForRecommendation,
                pageOffset,
                pageSize,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs,
            )
            handler.success(result)
        } catch (ex: Exception) {
            handler.error(ex)
        }
    }

    /**
     * The request carries a one-element list holding only this product id and the isFavorite flag,
     * wrapped in FavoriteData.
     */
    suspend fun addProductToFavorites(
        productId: String,
        isFavorite: Boolean,
    ): Resource<MutableList<DataF>> {
        return try {
            val dataF = DataF(productId, isFavorite)
            val data = listOf(dataF)
            val dataFavoriteModel = FavoriteData(data)
            val result = productsApi.updateFavoriteProducts(dataFavoriteModel)
            handler.success(result)
        } catch (ex: Exception) {
            handler.error(ex)
        }
    }


    /**
     * townId is passed as a String here, while the listing methods take an Int.
     */
    suspend fun getProductById(
        productId: String,
        townId: String,
    ): Resource<ProductDetails> {
        return try {
            val result = productsApi.getProductDetails(
                productId,
                townId,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs
            )
            handler.success(result)
        } catch (ex: Exception) {
            handler.error(ex)
        }
    }

    suspend fun sendReport(
        productId: String,
        reportRequest: ReportRequest,
    ): Resource<ReportResponse> {
        return try {
            // The caller's ReportRequest is wrapped in ReportData and sent together with the
            // product id as a separate argument.
            val reportData = ReportData(reportRequest)
            val result = productsApi.complainProduct(
                productId,
                reportData,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs
            )
            handler.success(result)
        } catch (ex: Exception) {
            handler.error(ex)
        }
    }

    /**
     * Takes no arguments, so the request depends only on the AppDefaults values and the fixed
     * platform string.
     */
    suspend fun getReportReasons(): Resource<MutableList<ReportModel>> {
        return try {
            val result = productsApi.getReportReasons(
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                "Android",
                AppDefaults.defaultOs
            )
            handler.success(result)
        } catch (ex: Exception) {
            handler.error(ex)
        }
    }

}
