/*
 * Wraps the CatalogApi category-listing and search calls. Listing and hint lookup attach the
 * AppDefaults language, version, device type and OS, while the search calls pass only filter
 * arguments followed by four nulls. Three methods share catalogApi.search and differ in the role,
 * page and price bounds they send. Most methods turn failures into a Resource through
 * handler.error, but the total-count helper lets exceptions escape.
 */
package app.data.preferences

import app.api.AppDefaults
import app.api.CatalogApi
import app.network2.NetworkResultFactory
import app.network2.Resource
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.SearchResponse

class CatalogDataRepository(private val catalogApi: CatalogApi,
                            private val handler: NetworkResultFactory) {



    /**
     * Get initial catalog model.
     *
     * @param role sent as the categories scope
     * @param pageSize items amount per page
     */
    suspend fun getInitialCatalog(
        token: String,
        role: String,
        page: Int,
        pageSize: Int
    ): Resource<OuterModel<CatalogModel>> = try {
        // Arguments are positional, so the order lang, version, device type, OS must match the
        // CatalogApi signature.
        handler.success(
            catalogApi.listCategories(
                token,
                role,
                page,
                pageSize,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultDeviceType,
                AppDefaults.defaultOs
            )
        )
    } catch (ex: Exception) {
        handler.error(ex)
    }

    /**
     * Search hints
     */
    suspend fun getSearchHints(
        token: String,
        searchQuery: String
    ): Resource<List<String>> = try {
        // Returns the hint strings exactly as the API gives them, with no filtering here.
        handler.success(
            catalogApi.searchIndex(
                token,
                searchQuery,
                AppDefaults.defaultLang,
                AppDefaults.defaultVersion,
                AppDefaults.defaultDeviceType,
                AppDefaults.defaultOs
            )
        )
    } catch (ex: Exception) {
        handler.error(ex)
    }

    /**
     * Search results
     *
     * @param token auth token
     */
    suspend fun getSearchResults(
        token: String,
        role: String,
        searchQuery: String,
        page: Int,
        pageSize: Int,
        category: Int,
        subcategory: String,
        min_price: Int,
        max_price: Int
    ): Resource<SearchResponse> = try {
        // The API takes min_price and max_price before subcategory, which is the reverse of this
        // method's parameter order.
        handler.success(
            catalogApi.search(
                token,
                role,
                searchQuery,
                page,
                pageSize,
                category,
                min_price,
                max_price,
                subcategory,
                null, null, null, null
            )
        )
    } catch (ex: Exception) {
        handler.error(ex)
    }

    /**
     * Get categories search result.
     *
     * @param token auth token
     */
    suspend fun getSearchCategoriesResults(
        token: String,
        role: String,
        searchQuery: String,
        page: Int,
        pageSize: Int,
        category: Int,
        subcategory: String
    ): Resource<SearchResponse> = try {
        // Same request as getSearchResults, except the price bounds are fixed at 0 and 10 instead
        // of coming from the caller.
        handler.success(
            catalogApi.search(
                token,
                role,
                searchQuery,
                page,
                pageSize,
                category,
                0,
                10,
                subcategory,
                null, null, null, null
            )
        )
    } catch (ex: Exception) {
        handler.error(ex)
    }

    /**
     * Get search results total
     *
     * @param token auth token
     */
    suspend fun getSearchResultsTotal(
        token: String,
        searchQuery: String,
        pageSize: Int,
        category: Int,
        subcategory: String
    ): Int {
        // Not wrapped in try, so a failed request throws to the caller. It sends an empty role,
        // page 0 and both price bounds as 0, then reads only the total count from the response.
        val result = catalogApi.search(
            token,
            "",
            searchQuery,
            0,
            pageSize,
            category,
            0,
            0,
            subcategory,
            null, null, null, null
        )
        return result.products.total
    }


}
