/*
 * Keeps the app's session, user and UI state in a Preferences DataStore. Each value lives under
 * its own key, either as a plain string or int or as Gson JSON of a model class. Reads go through
 * flows that all map the same `dataStore.data` stream. Writes go through suspend functions that
 * each run one `edit` transaction. The store model is also mirrored in
 * `PimStoreActivity.storeTemp`, which `setStore` and `clearStoreCache` update before they write,
 * so the field changes even if the write then fails.
 */
package com.dev.pimmer.repository

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.preferences.dataStore
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.models.ProductPreviewBitmap
import com.dev.pimmer.models.SavedSearchQuery
import com.dev.pimmer.models.SearchParamModel
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.models.UserModel
import com.dev.pimmer.ui.PimStoreActivity
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SharedPreferencesDataSource(context: Context) {

    internal companion object {
        const val TAG = "SharedPreferencesDataSource"
    }

    /**
     * The string passed to each key is the name on disk, so renaming one orphans values already
     * saved under it. `FAVOURITES_KEY` and `CART_COUNT_KEY` hold ints, while `USER_AGE_KEY` holds
     * a string.
     */
    object PreferenceKeys {
        val TOKEN_KEY = stringPreferencesKey("token")
        val GUEST_TOKEN_KEY = stringPreferencesKey("guestToken")
        val STORE_MODEL_KEY = stringPreferencesKey("storeModel")
        val USER_KEY = stringPreferencesKey("user")
        val USER_AGE_KEY = stringPreferencesKey("userAge")
        val LANGUAGE_KEY = stringPreferencesKey("lang")
        val CATALOG_MODEL_KEY = stringPreferencesKey("catalogModel")
        val COUNTRY_MODEL_KEY = stringPreferencesKey("countryModel")
        val SEARCH_PARAM_MODEL_KEY = stringPreferencesKey("searchParamModel")
        val SEARCH_QUERY_KEY = stringPreferencesKey("searchQuery")
        val STORE_ID_BY_ARG_KEY = stringPreferencesKey("storeIdByArg")
        val FILTER_KEY = stringPreferencesKey("filter")
        val FAVOURITES_KEY = intPreferencesKey("favourites")
        /**
         * Despite the key's name, this holds the Gson JSON of a `ProductPreviewBitmap`, as written
         * by `setProductPreviewBitmap`.
         */
        val PRODUCT_PREVIEW_DRAWABLE_KEY = stringPreferencesKey("productPreviewDrawable")
        val PIM_GCI_KEY = stringPreferencesKey("pim_gci")
        val CART_COUNT_KEY = intPreferencesKey("cart_count")
    }

    /**
     * Every flow and every write below shares this one DataStore from the context's `dataStore`
     * extension.
     */
    private val dataStore: DataStore<Preferences> = context.dataStore

    /**
     * In each flow, `catch` logs a read failure but emits nothing, so the flow then completes and
     * collectors get no further values. Language is null until `setLanguage` runs.
     */
    val languageFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> preferences[PreferenceKeys.LANGUAGE_KEY] }
    /**
     * A missing count reads as 0, so clearing the key in `setCartCount` looks the same to
     * collectors as storing 0.
     */
    val cartCountFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> preferences[PreferenceKeys.CART_COUNT_KEY] ?: 0 }
    /**
     * `orEmpty` makes a missing token and a stored empty string both emit "".
     */
    val tokenFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> preferences[PreferenceKeys.TOKEN_KEY].orEmpty() }
    /**
     * Gson returns null for a null string, so this emits the default filter until one has been
     * saved.
     */
    val filterFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> Gson().fromJson(preferences[PreferenceKeys.FILTER_KEY], FilterStateData::class.java) ?: FilterStateData() }
    /**
     * Unlike `filterFlow`, there is no default here, so this emits null until a preview is saved.
     */
    val productDrawableFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences ->
            Gson().fromJson(preferences[PreferenceKeys.PRODUCT_PREVIEW_DRAWABLE_KEY], ProductPreviewBitmap::class.java)
        }
    val storeIdByArgFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> preferences[PreferenceKeys.STORE_ID_BY_ARG_KEY] }
    val guestTokenFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> preferences[PreferenceKeys.GUEST_TOKEN_KEY].orEmpty() }
    /**
     * Emits null after `clearStoreCache` removes the key, because `fromJson` of a null string
     * returns null.
     */
    val storeFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> Gson().fromJson(preferences[PreferenceKeys.STORE_MODEL_KEY], StoreModel::class.java) }
    val catalogModelFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> Gson().fromJson(preferences[PreferenceKeys.CATALOG_MODEL_KEY], CatalogModel::class.java) }
    val searchParamModelFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences ->
            Gson().fromJson(preferences[PreferenceKeys.SEARCH_PARAM_MODEL_KEY], SearchParamModel::class.java)
        }
    /**
     * Decodes the `SavedSearchQuery` wrapper that `setSearchQuery` builds around the raw list.
     */
    val searchQueryFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> Gson().fromJson(preferences[PreferenceKeys.SEARCH_QUERY_KEY], SavedSearchQuery::class.java) }
    /**
     * `saveUser(null)` stores the text "null", and decoding that gives null again, so this emits
     * null both when no user was saved and after a null save.
     */
    val userFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> Gson().fromJson(preferences[PreferenceKeys.USER_KEY], UserModel::class.java) }
    /**
     * Starts at 0 when unset and moves only through the increment and decrement methods.
     */
    val favouritesFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> preferences[PreferenceKeys.FAVOURITES_KEY] ?: 0 }
    val countryModelFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> Gson().fromJson(preferences[PreferenceKeys.COUNTRY_MODEL_KEY], CountryModel::class.java) }
    /**
     * Holds the `GuestToken` written by `setGoogleKeys` and goes back to null after
     * `removeGoogleKeys`.
     */
    val gciModelFlow = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> Gson().fromJson(preferences[PreferenceKeys.PIM_GCI_KEY], GuestToken::class.java) }
    /**
     * Stored and emitted as a raw string with no parsing, so any text passed to `saveUserAge`
     * comes back unchanged.
     */
    val userAge = dataStore.data
        .catch { exception -> Log.e(TAG, "Failed to read preferences", exception) }
        .map { preferences -> preferences[PreferenceKeys.USER_AGE_KEY] }


    /**
     * Clears the in-memory copy first, then removes the key, so `storeFlow` emits null afterwards.
     */
    suspend fun clearStoreCache() {
        // Keep the in-memory store copy in sync with the stored one
        PimStoreActivity.storeTemp = null
        dataStore.edit { preferences -> preferences.remove(PreferenceKeys.STORE_MODEL_KEY) }
    }

    /**
     * The read and the write happen inside one `edit`, so concurrent changes through this
     * DataStore cannot interleave. There is no lower bound: decrementing an unset count stores -1.
     */
    suspend fun decrementFavourites() {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.FAVOURITES_KEY] = (preferences[PreferenceKeys.FAVOURITES_KEY] ?: 0) - 1
        }
    }

    /**
     * An unset count counts as 0, so the first call stores 1. The plain Int addition wraps past
     * `Int.MAX_VALUE`.
     */
    suspend fun incrementFavourites() {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.FAVOURITES_KEY] = (preferences[PreferenceKeys.FAVOURITES_KEY] ?: 0) + 1
        }
    }

    suspend fun removeGoogleKeys() {
        dataStore.edit { preferences -> preferences.remove(PreferenceKeys.PIM_GCI_KEY) }
    }

    /**
     * Overwrites any earlier catalog. The new JSON reaches `catalogModelFlow` on its next
     * emission.
     */
    suspend fun saveCatalogModel(catalogModel: CatalogModel) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.CATALOG_MODEL_KEY] = Gson().toJson(catalogModel)
        }
    }

    suspend fun saveCountryModel(countryModel: CountryModel) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.COUNTRY_MODEL_KEY] = Gson().toJson(countryModel)
        }
    }

    suspend fun saveFilter(filter: FilterStateData) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.FILTER_KEY] = Gson().toJson(filter) }
    }

    /**
     * Accepts null, and Gson encodes it as the text "null" rather than removing the key.
     */
    suspend fun saveUser(user: UserModel?) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.USER_KEY] = Gson().toJson(user) }
    }

    suspend fun saveUserAge(age: String) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.USER_AGE_KEY] = age }
    }

    // A null count, or a failed write, falls back to clearing the stored cart count
    suspend fun setCartCount(count: Int?) {
        // The elvis branch runs whenever the let block yields null, so it follows the value
        // returned by edit as well as a null count.
        count?.let { value ->
            dataStore.edit { preferences -> preferences[PreferenceKeys.CART_COUNT_KEY] = value }
        } ?: dataStore.edit { preferences -> preferences.remove(PreferenceKeys.CART_COUNT_KEY) }
    }

    /**
     * Written as JSON so that `gciModelFlow` can decode it back into a `GuestToken`.
     */
    suspend fun setGoogleKeys(token: GuestToken) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.PIM_GCI_KEY] = Gson().toJson(token) }
    }

    suspend fun setGuestToken(guestToken: String) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.GUEST_TOKEN_KEY] = guestToken }
    }

    suspend fun setLanguage(lang: String) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.LANGUAGE_KEY] = lang }
    }

    suspend fun setProductPreviewBitmap(bitmap: ProductPreviewBitmap) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.PRODUCT_PREVIEW_DRAWABLE_KEY] = Gson().toJson(bitmap)
        }
    }

    suspend fun setSearchParamModel(searchParamModel: SearchParamModel) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.SEARCH_PARAM_MODEL_KEY] = Gson().toJson(searchParamModel)
        }
    }

    /**
     * Replaces the whole saved list rather than appending to it. For example, ["shoes", "hat"] is
     * stored as one `SavedSearchQuery` JSON string, and an empty list is stored as an empty
     * wrapper, not removed.
     */
    suspend fun setSearchQuery(queries: List<String>) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.SEARCH_QUERY_KEY] = Gson().toJson(SavedSearchQuery(queries))
        }
    }

    /**
     * Sets the in-memory copy before the write, so if `edit` throws, `storeTemp` already holds the
     * new store while the stored one is unchanged.
     */
    suspend fun setStore(storeModel: StoreModel) {
        // Keep the in-memory store copy in sync with the stored one
        PimStoreActivity.storeTemp = storeModel
        dataStore.edit { preferences ->
            preferences.setStore(storeModel)
        }
    }

    /**
     * Read back by `storeIdByArgFlow`, which stays null until this runs.
     */
    suspend fun setStoreId(storeId: String) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.STORE_ID_BY_ARG_KEY] = storeId }
    }

    /**
     * Storing "" here cannot be told apart from an unset token, because `tokenFlow` maps both to
     * "".
     */
    suspend fun setToken(token: String) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.TOKEN_KEY] = token }
    }

}
