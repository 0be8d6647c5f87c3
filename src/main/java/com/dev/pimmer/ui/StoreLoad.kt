/*
 * Runs store startup inside a LiveData builder, which emits LOADING first and SUCCESS last. A
 * guest token is reused from storage or fetched from the server. When an auth provider is
 * configured, that token is used to log in. Login state is then recomputed and checked with an
 * addresses request, and a 401 response clears the local session. The store is taken from the
 * cache when it matches storeData, or else fetched by ID or by code. It is then published to
 * PimStoreActivity along with the view model mode.
 */
package com.dev.pimmer.ui

import android.util.Log
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import com.dev.pimmer.PimConfig
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.models.StoreModel
import app.network2.Resource
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.regex.Pattern
import ui.store.MainViewModel

suspend fun LiveDataScope<Resource<StoreModel>>.storeLoad(viewModel: MainViewModel, storeData: String) {
    Log.i("Before store loader","show loader")
    emit(Resource(Status.LOADING, null, null))

    Log.i("Before store loader","get guest token from memory")
    var gtModel = viewModel.getGuestToken()
    // A missing model and a blank token string both count as having no guest token.
    if(gtModel == null || gtModel.guestToken.isBlank()) {
        Log.i("Before store loader","get token from server")
        val guestToken = viewModel.userRepository.getGuestToken()
        if (guestToken.data != null) {
            Log.i("Before store loader","save locally")
            gtModel = guestToken.data
            // This save runs in a separate coroutine that is not awaited, so the token string is
            // also written directly in sequence just below.
            viewModel.viewModelScope.launch { viewModel.saveGuestTokenData(guestToken.data) }
            Log.i("Before store loader","new guest token saved")
            viewModel.sharedPreferencesDataSource.setGuestToken(guestToken.data.guestToken)
        }
    }else{
        Log.i("Before store loader","guest token exists")
        viewModel.sharedPreferencesDataSource.setGuestToken(gtModel.guestToken)
    }

    Log.i("Before store loader","check for auth method to be set")
    // Login runs only when a provider is configured and a guest token is available, and each
    // attempt sends a freshly generated random device ID.
    PimConfig.authProvider?.let { provider ->
        gtModel?.guestToken?.let { guestToken ->
            val authModel = AuthModel(
                authProvider = provider.authProvider,
                authToken = provider.authToken,
                deviceId = UUID.randomUUID().toString()
            )
            val response = viewModel.userRepository.login(guestToken, authModel)
            Log.i("Before store loader","auth done")

            // A login without data leaves the stored access token and user unchanged.
            response.data?.let {
                viewModel.sharedPreferencesDataSource.setToken(it.accessToken)
                viewModel.sharedPreferencesDataSource.saveUser(it.user)
            }
        }
        Log.i("Before store loader","end of login process")
    }

    Log.i("Before store loader","check current login state and save to memory")
    PimStoreActivity.isLoggedIn = PimConfig.checkAccessToken()
    if(PimStoreActivity.isLoggedIn) {
        viewModel.sharedPreferencesDataSource.tokenFlow.first()
        Log.i("Before store loader","access token exist")
        // check if access is valid
        val addressesResponse = viewModel.userRepository.getAddresses()
        // A 401 on the addresses request is treated as an invalid access token: the cart count,
        // token and user are cleared locally and the flag is reset.
        if(addressesResponse.code == 401){
            viewModel.sharedPreferencesDataSource.setCartCount(0)
            viewModel.sharedPreferencesDataSource.setToken("")
            viewModel.sharedPreferencesDataSource.saveUser(null)
            PimStoreActivity.isLoggedIn = false
            Log.i("Before store loader","accessToken is invalid and was removed")
        }
    }

    // load cache
    if(storeData.isBlank()){
        // With a blank storeData, the token and login work above still runs, but SUCCESS carries
        // no store.
        emit(Resource(Status.SUCCESS, null, null))
        return
    }
    Log.i("Before store loader","load store data from cache")
    // A cached store is used only when its store ID or code equals storeData; otherwise it is
    // fetched again.
    var store = viewModel.getStore()?.takeIf { it.generalInfo.storeId == storeData || it.generalInfo.storeCode == storeData }
    if(store != null){
        Log.i("Before store loader","store exists")
    }else {
        Log.i("Before store loader","load store data")
        // load store from server
        emit(Resource(Status.LOADING, null, null))
        Log.i("Before store loader","determine if it is store code or store id")
        // A full match of lowercase hex UUID form, such as 123e4567-e89b-12d3-a456-426614174000,
        // is fetched by ID. Anything else, including an uppercase UUID, is sent as a store code.
        val pattern: Pattern = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")
        val matcher = pattern.matcher(storeData)
        val storeResponse = if(matcher.matches()) {
            viewModel.storeRepository.getStoreById(storeData)
        }else{
            viewModel.storeRepository.getStoreByCode(storeData)
        }
        store = storeResponse.data

        // When the fetch returns no data, nothing is cached, and SUCCESS is later emitted with a
        // null store.
        store?.let {
            Log.i("Before store loader","save store data")
            viewModel.sharedPreferencesDataSource.setStoreId(it.generalInfo.storeId)
            viewModel.sharedPreferencesDataSource.setStore(it)
        }
    }
    Log.i("Before store loader","end of store loading process")
    PimStoreActivity.storeTemp = store
    // If userAge has no first value, or that value is null, the mode falls back to 1.
    val mode = viewModel.sharedPreferencesDataSource.userAge.firstOrNull()?.toInt() ?: 1
    viewModel.mode = mode
    emit(Resource(Status.SUCCESS, store, null))
}
