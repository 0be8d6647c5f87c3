/*
 * Logs an IOException and emits one empty Preferences in its place, so readers see no stored keys;
 * other throwables are rethrown.
 */
package com.dev.pimmer.repository

import android.util.Log
import java.io.IOException
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

private suspend fun FlowCollector<Preferences>.filterFlowError(exception: Throwable) {
  if (exception is IOException) {
    // A null message is logged as the text null.
    Log.e("prefs error", exception.message.toString())
    emit(emptyPreferences())
  } else {
    throw exception
  }
}
