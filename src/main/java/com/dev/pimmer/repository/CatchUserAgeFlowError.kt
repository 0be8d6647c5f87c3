package com.dev.pimmer.repository

import android.util.Log
import app.api.b
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a
import java.io.IOException

// I/O failures are logged and replaced by a fallback value; other errors propagate.
suspend fun FlowCollector<a>.catchUserAgeFlowError(error: Throwable) {
    if (error is IOException) {
        // toString() turns a null message into the text "null", since Log.e needs a non-null
        // message.
        Log.e("prefs error", error.message.toString())
        emit(b.a.P())
    } else {
        throw error
    }
}
