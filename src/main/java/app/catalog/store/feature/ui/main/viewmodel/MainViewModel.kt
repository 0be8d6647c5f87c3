/*
 * Loads the store list for the picker and merges in the recent stores kept on the device. Each
 * fetch first posts LOADING and then suspends to read the token. It builds the request and runs it
 * with RxJava on the io scheduler, delivering on the main thread. On success it reads the saved
 * recent stores, filters them and posts SUCCESS; on failure it posts ERROR. context must be set
 * before loadStores, search or onStoreOpened, because each of them reads it.
 */
package app.catalog.store.feature.ui.main.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.data.RecentStoresProperties
import app.catalog.data.RecentStoresStorage
import app.catalog.data.RemoteDataSource
import com.dev.pimmer.PimConfig
import com.dev.pimmer.models.GeneralInfo
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import com.rx2androidnetworking.Rx2AndroidNetworking
import com.veldalin.nambabox.catalog.data.model.StoreSearch
import com.veldalin.nambabox.catalog.utils.Resource
import com.veldalin.nambabox.catalog.utils.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The store picker's view model: `GET store/search` (with `q` for a search), the locally kept
 * recent stores filtered by the query on the store code, posted as a [Resource] to [searchResult].
 */
class MainViewModel(val remoteDataSource: RemoteDataSource) : ViewModel() {
    /** Set by the activity right after creation. */
    lateinit var context: Context

    @JvmField
    val searchResult = MutableLiveData<Resource<StoreSearch>>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Sends no q parameter, and an absent query keeps every recent store, since any store code
     * contains the empty string.
     */
    fun loadStores() = fetch(null)

    /**
     * Even an empty query is sent as q, and it also keeps every recent store.
     */
    fun search(query: String) = fetch(query)

    /** Keeps an opened store first among the recent stores. */
    fun onStoreOpened(store: GeneralInfo) {
        viewModelScope.launch {
            // The coroutine belongs to viewModelScope, which ends when the view model is cleared.
            RecentStoresStorage(context).saveToDataStore(store)
        }
    }

    /**
     * Null or empty saved text is parsed as an empty JSON array, so the result is an empty list
     * rather than the null Gson returns for empty input.
     */
    private fun recentOf(saved: String?): List<GeneralInfo> =
        Gson().fromJson(if (saved.isNullOrEmpty()) "[]" else saved, Array<GeneralInfo>::class.java).toList()

    private fun fetch(query: String?) {
        // Uses setValue, so this must run on the main thread.
        searchResult.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            // Suspends until the token flow emits its first value; the request is built only after
            // that.
            val token = SharedPreferencesDataSource(context).tokenFlow.first()
            val request = Rx2AndroidNetworking.get(PimConfig.getApiEndPoint() + "store/search")
                .addHeaders("Accept", "application/json")
                .addHeaders("Content-Type", "application/json")
                .addHeaders("serviceToken", PimConfig.serviceToken)
            // Authorization is added only for a non-empty token. Without one, the request carries
            // just the service token.
            if (!token.isNullOrEmpty()) {
                request.addHeaders("Authorization", "Bearer $token")
            }
            request.addQueryParameter("lang", PimConfig.getApiLang())
            request.addQueryParameter("versionApp", PimConfig.getVersionApp())
            if (query != null) {
                request.addQueryParameter("q", query)
            }
            // The newest request wins: one still waiting is dropped, so its late answer can't
            // replace a search's results.
            compositeDisposable.clear()
            compositeDisposable.add(
                request.build().getObjectSingle(StoreSearch::class.java)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ search ->
                        viewModelScope.launch {
                            // Reads a single snapshot of the data store; the key holds the recent
                            // stores as JSON, or null when none were saved.
                            val saved = RecentStoresProperties.dataStore(context).data.first()[RecentStoresStorage.recentStoresKey]
                            // Lowercasing both sides with Locale.ROOT makes a query of "AB" match
                            // the code "ab1" whatever the device's locale is.
                            val code = (query ?: "").lowercase(Locale.ROOT)
                            search.recent = recentOf(saved).filter { it.storeCode.lowercase(Locale.ROOT).contains(code) }
                            // Posts the same search object that arrived, with its recent list
                            // replaced by the filtered one.
                            searchResult.value = Resource(Status.SUCCESS, search, null)
                        }
                    }, {
                        // Any failure, whether network or parsing, posts ERROR with a fixed
                        // message and no data.
                        searchResult.value = Resource(Status.ERROR, null, "Something Went Wrong")
                    })
            )
        }
    }

    override fun onCleared() {
        // Disposes the pending request so that its callbacks do not run after the view model is
        // gone.
        compositeDisposable.clear()
    }
}
