/*
 * Stores a product preview as Gson JSON in a DataStore preferences edit, then writes an info log
 * line.
 */
package com.dev.pimmer.repository

import android.util.Log
import com.dev.pimmer.models.ProductPreviewBitmap
import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import com.google.gson.Gson
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.setProductPreviewBitmap(productPreview: ProductPreviewBitmap) {
    set(PreferenceKeys.PRODUCT_PREVIEW_DRAWABLE_KEY, Gson().toJson(productPreview))
    // The log line records only that the value was set, not its content.
    Log.i("SP", "setProductPreviewBitmap: setPreview")
}
