/*
 * Runs store searches against a remote endpoint and publishes the results, the recent stores and
 * any failure through LiveData. Each request first reads a stored token from a flow inside a
 * coroutine, then builds an RxJava GET with headers and query parameters. The request runs on the
 * IO scheduler and delivers its result on the main thread. On success, the code starts collecting
 * the recent-stores flow, so each later emission republishes the same response together with the
 * updated recent list. Network subscriptions share one CompositeDisposable that is cleared in
 * onCleared, while coroutines end with viewModelScope.
 */
package com.veldalin.nambabox.catalog.ui.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dev.pimmer.PimConfig
import com.dev.pimmer.models.GeneralInfo
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.veldalin.nambabox.catalog.data.model.StoreSearch
import app.catalog.data.RecentStoresStorage
import com.rx2androidnetworking.Rx2AndroidNetworking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds every network subscription so onCleared can dispose of requests still in flight.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Only fetchStores tracks this job; cancelling it stops the previous search's recent-stores
     * collection before a new one starts.
     */
    private var searchJob: Job? = null

    val searchResults = MutableLiveData<StoreSearch>()

    val shops = MutableLiveData<StoreSearch>()

    val recentStores = MutableLiveData<List<GeneralInfo>>()

    val error = MutableLiveData<Throwable>()


    /**
     * Sends query as the q parameter, and the response goes to searchResults.
     */
    fun fetchStores(query: String) {
        viewModelScope.launch {
            val splashViewModels = SharedPreferencesDataSource(getApplication<Application>()).tokenFlow
            // first() suspends until the token flow emits once, then stops collecting; a null or
            // empty token means no Authorization header is sent.
            var splashUser: String? = splashViewModels.first()
            val storeSearch = PimConfig.getApiEndPoint() + "store/search"
            val request = Rx2AndroidNetworking.get(storeSearch)
            request.addHeaders("Accept", "application/json")
            request.addHeaders("Content-Type", "application/json")
            request.addHeaders("serviceToken", PimConfig.serviceToken)
            if (!splashUser.isNullOrEmpty()) {
                request.addHeaders("Authorization", "Bearer $splashUser")
            }
            request.addQueryParameter("lang", PimConfig.getApiLang())
            request.addQueryParameter("versionApp", PimConfig.getVersionApp())
            request.addQueryParameter("q", query)
            compositeDisposable.add(
                request.build().getObjectSingle(StoreSearch::class.java)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ search ->
                        searchJob?.cancel()
                        // Because collect keeps running while the flow stays open, searchResults
                        // is set again to the same response each time the recent stores change,
                        // for example after saveStoreToRecent.
                        searchJob = viewModelScope.launch {
                            RecentStoresStorage(getApplication<Application>()).recentStores.collect { recent ->
                                recentStores.value = recent.toList()
                                searchResults.value = search
                            }
                        }
                    }, { throwable ->
                        error.value = throwable
                    })
            )
        }
    }

    /**
     * Sends the same request without q and publishes the response to shops. Its collector job is
     * not stored, so collectors from earlier calls keep running alongside new ones until
     * viewModelScope is cancelled.
     */
    fun loadShops() {
        viewModelScope.launch {
            val splashViewModels = SharedPreferencesDataSource(getApplication<Application>()).tokenFlow
            var splashUser: String? = splashViewModels.first()
            val storeSearch = PimConfig.getApiEndPoint() + "store/search"
            val request = Rx2AndroidNetworking.get(storeSearch)
            request.addHeaders("Accept", "application/json")
            request.addHeaders("Content-Type", "application/json")
            request.addHeaders("serviceToken", PimConfig.serviceToken)
            if (!splashUser.isNullOrEmpty()) {
                request.addHeaders("Authorization", "Bearer $splashUser")
            }
            request.addQueryParameter("lang", PimConfig.getApiLang())
            request.addQueryParameter("versionApp", PimConfig.getVersionApp())
            compositeDisposable.add(
                request.build().getObjectSingle(StoreSearch::class.java)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ search ->
                        viewModelScope.launch {
                            RecentStoresStorage(getApplication<Application>()).recentStores.collect { recent ->
                                recentStores.value = recent.toList()
                                shops.value = search
                            }
                        }
                    }, { throwable ->
                        error.value = throwable
                    })
            )
        }
    }

    /**
     * Writes the store through RecentStoresStorage; any running collector started by fetchStores
     * or loadShops then republishes recentStores if that flow emits the change.
     */
    fun saveStoreToRecent(info: GeneralInfo) {
        viewModelScope.launch {
            RecentStoresStorage(getApplication<Application>()).saveToDataStore(info)
        }
    }

    override fun onCleared() {
        // Disposing pending requests here stops their callbacks from setting LiveData after the
        // ViewModel is gone; coroutines are cancelled by viewModelScope itself.
        compositeDisposable.clear()
        super.onCleared()
    }


}
