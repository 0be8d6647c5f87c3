/*
 * Handles a preferences-flow failure: an IOException is logged and replaced by one empty
 * Preferences emission, while other exceptions propagate.
 */
package com.dev.pimmer.repository

import android.util.Log
import java.io.IOException
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

private suspend fun FlowCollector<Preferences>.gciModelFlowError(exception: Throwable) {
  if (exception is IOException) {
    // A null message becomes the string null here.
    Log.e("prefs error", exception.message.toString())
    emit(emptyPreferences())
  } else {
    throw exception
  }
}
