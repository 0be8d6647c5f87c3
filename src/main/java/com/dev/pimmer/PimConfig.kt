/*
 * Holds process-wide store settings in one singleton and copies many of them into other shared
 * holders: ApiClientFactory, AppDefaults, SignInViewModel and HostHolder. The host app calls set
 * (or setJava) first, which records the store identity, device id, app version and Application.
 * The token helpers build a SharedPreferencesDataSource from that Application, so they fail with a
 * NullPointerException if set has not run yet. The button flags live here and are read through the
 * show* getters.
 */
package com.dev.pimmer

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.dev.pimmer.interaction.HostInterface
import com.dev.pimmer.interaction.LangChangeInterface
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.PimStoreActivity
import app.api.AppDefaults
import app.interaction.HostHolder
import app.interaction.PaymentHolder
import app.network.ApiClientFactory
import app.signin.SignInViewModel
import kotlinx.coroutines.flow.first

object PimConfig {

    /**
     * Overwritten by every call to set or setJava.
     */
    var serviceToken: String =
        "YOUR_SERVICE_TOKEN"

    var storeId: String = ""
    var shopUrl: String = ""

    var isPimmerLogoNeeded: Boolean = true
        private set
    /**
     * Defaults to true, but set's showFavButton defaults to false, so a setJava call leaves
     * favorites hidden until setHasFavButton runs.
     */
    private var showFavorite: Boolean = true
    /**
     * Defaults to false, while set's showLogoutButton defaults to true, so set flips it to true
     * unless told otherwise.
     */
    private var showLogout: Boolean = false
    private var showDelete: Boolean = false
    private var showShare: Boolean = false
    var authProvider: PimAuthData? = null
        private set
    var bundleId: String = ""
        private set
    var tabURL: String = ""
        private set
    var privacyUrl: String = ""
        private set
    var termsUrl: String = ""
        private set

    fun changeBaseUrl(baseUrl: String) {
        // Writes the same shared field that getApiEndPoint reads.
        ApiClientFactory.baseUrl = baseUrl
    }

    fun changePrivacyAndTerms(privacy: String, terms: String) {
        this.privacyUrl = privacy
        this.termsUrl = terms
    }

    fun setSecret(secret: String) {
        // These four setters only store values on SignInViewModel's companion fields; nothing here
        // checks that they are all set.
        SignInViewModel.googleClientSecret = secret
    }

    fun setRedirectUrl(url: String) {
        SignInViewModel.googleRedirectUri = url
    }

    fun setClientID(clientId: String) {
        SignInViewModel.googleClientId = clientId
    }

    fun setGoogleTokenUrl(url: String) {
        SignInViewModel.googleTokenUrl = url
    }

    suspend fun putAccessToken(accessToken: String?) {
        val dataSource = SharedPreferencesDataSource(ApiClientFactory.application!!)
        // A null token is stored as an empty string, which checkAccessToken treats as no token.
        dataSource.setToken(accessToken ?: "")
    }

    // Marks the store as logged in when a saved access token exists.
    suspend fun checkAccessToken(): Boolean {
        // Reads the token flow twice. The first value may set PimStoreActivity.isLoggedIn to true,
        // and the second value decides the result. This method never sets the flag to false.
        val dataSource = SharedPreferencesDataSource(ApiClientFactory.application!!)
        val access = dataSource.tokenFlow.first()
        if (access != "") PimStoreActivity.isLoggedIn = true
        return dataSource.tokenFlow.first() != ""
    }

    suspend fun getGuestToken(context: Context?): String {
        // A null context throws here rather than returning an empty token.
        val dataSource = SharedPreferencesDataSource(context!!)
        return dataSource.guestTokenFlow.first()
    }

    @SuppressLint("HardwareIds")
    fun set(
        contentResolver: ContentResolver,
        storeId: String = "YOUR_STORE_ID",
        shopUrl: String = "store.example",
        serviceToken: String,
        authProvider: PimAuthData? = null,
        bundleID: String,
        appVersion: String,
        application: Application,
        pimmerLogo: Boolean = true,
        showFavButton: Boolean = false,
        showLogoutButton: Boolean = true,
        showDeleteButton: Boolean = false,
        showShareButton: Boolean = false,
        tabLogoUrlForInstantApp: String = "",
    ) {
        this.storeId = storeId
        this.shopUrl = shopUrl
        this.serviceToken = serviceToken
        this.bundleId = bundleID
        // The device's ANDROID_ID is stored in AppDefaults.defaultOs; setDeviceID can later
        // overwrite it with a caller-supplied value.
        AppDefaults.defaultOs =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        AppDefaults.defaultVersion = appVersion
        // This must be assigned before putAccessToken or checkAccessToken is used, because both
        // dereference it with !!.
        ApiClientFactory.application = application
        this.isPimmerLogoNeeded = pimmerLogo
        this.showFavorite = showFavButton
        this.showLogout = showLogoutButton
        this.showDelete = showDeleteButton
        this.authProvider = authProvider
        this.showShare = showShareButton
        this.tabURL = tabLogoUrlForInstantApp
    }

    fun hideFav() {
        this.showFavorite = false
    }

    @SuppressLint("HardwareIds")
    fun setJava(
        contentResolver: ContentResolver,
        serviceToken: String,
        bundleID: String,
        appVersion: String,
        application: Application,
    ) {
        set(
            contentResolver,
            serviceToken = serviceToken,
            bundleID = bundleID,
            appVersion = appVersion,
            application = application
        )
    }

    fun showFavoriteButton(): Boolean {
        return showFavorite
    }

    /**
     * The only way to turn favorites back on after set or hideFav has cleared the flag.
     */
    fun setHasFavButton() {
        this.showFavorite = true
    }

    fun showLogoutButton(): Boolean {
        return showLogout
    }

    fun showDeleteButton(): Boolean {
        return showDelete
    }

    fun showShareButtons(): Boolean {
        return showShare
    }

    fun setHost(host: HostInterface) {
        HostHolder.hostInterface = host
    }

    fun setLangChangeListener(langChangeInterface: LangChangeInterface) {
        HostHolder.langChangeInterface = langChangeInterface
    }

    fun setAppVER(VER: String) {
        AppDefaults.defaultVersion = VER
    }

    fun setBundleId(bundleID: String) {
        this.bundleId = bundleID
    }

    fun setDeviceID(deviceId: String) {
        AppDefaults.defaultOs = deviceId
    }

    fun paymentDone(orderId: String? = null) {
        // Does nothing when no payment interface has been registered in PaymentHolder.
        PaymentHolder.paymentInterface?.paymentDone(orderId)
    }

    fun paymentDoneWithError(orderId: String? = null) {
        PaymentHolder.paymentInterface?.paymentDoneWithError(orderId)
    }

    fun getApiEndPoint(): String {
        return ApiClientFactory.baseUrl
    }

    fun getApiLang(): String {
        return AppDefaults.defaultLang
    }

    /**
     * setApiLang expects the three-letter codes that interfaceLang maps.
     */
    fun setApiLang(lang: String) {
        AppDefaults.defaultLang = lang
    }

    fun getVersionApp(): String {
        return AppDefaults.defaultVersion
    }

    val interfaceLang: String
        get() {
            // Maps the three-letter API language to a two-letter UI code, so "kaz" gives "kk" and
            // "ind" gives "in". Any code not listed, including an empty string, falls back to
            // "ru".
            return when (AppDefaults.defaultLang) {
                "eng" -> "en"
                "rus" -> "ru"
                "fra" -> "fr"
                "kir" -> "ky"
                "kaz" -> "kk"
                "spa" -> "es"
                "por" -> "pt"
                "zho" -> "zh"
                "ind" -> "in"
                "vie" -> "vi"
                else -> "ru"
            }
        }
}
