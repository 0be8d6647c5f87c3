package com.dev.pimmer.repository

import android.util.Log
import java.io.IOException
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

private suspend fun FlowCollector<Preferences>.languageFlowError(exception: Throwable) {
  // IOException is swallowed after logging, and emptyPreferences() is emitted in its place.
  if (exception is IOException) {
    Log.e("prefs error", exception.message.toString())
    emit(emptyPreferences())
  } else {
    throw exception
  }
}
