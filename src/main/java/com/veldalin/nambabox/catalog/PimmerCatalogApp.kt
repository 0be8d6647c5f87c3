package com.veldalin.nambabox.catalog

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dev.pimmer.PimConfig

/**
 * The host's start: configures the SDK before any screen opens. The backend address comes from the
 * system property `nambabox.baseUrl` (default: the app's own base URL), so runs and tests can point
 * it at a backend on this machine.
 */
class PimmerCatalogApp : Application() {
    override fun onCreate() {
        super.onCreate()
        sharedPreference = getSharedPreferences("nambabox_catalog", Context.MODE_PRIVATE)
        PimConfig.set(
            contentResolver,
            shopUrl = "shop.example",
            serviceToken = "nambabox-catalog-service-token",
            bundleID = packageName,
            appVersion = "1.0",
            application = this,
        )
        PimConfig.changeBaseUrl(System.getProperty("nambabox.baseUrl", "https://shop.example/api/v1.0/"))
    }

    companion object {
        /** The host's own settings (the language the SDK last chose, "app_lang"). */
        lateinit var sharedPreference: SharedPreferences
    }
}
