/*
 * Swallows an IOException by logging it and emitting empty Preferences; any other throwable
 * escapes unchanged.
 */
package com.dev.pimmer.repository

import android.util.Log
import java.io.IOException
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

/**
 * Receiver and parameter fit a Flow.catch block, where the emitted value ends the flow.
 */
private suspend fun FlowCollector<Preferences>.productDrawableFlowError(exception: Throwable) {
  if (exception is IOException) {
    Log.e("prefs error", exception.message.toString())
    emit(emptyPreferences())
  } else {
    throw exception
  }
}
