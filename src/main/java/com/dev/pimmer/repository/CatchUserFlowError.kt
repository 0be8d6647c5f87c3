package com.dev.pimmer.repository

import android.util.Log
import app.api.b
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a
import java.io.IOException

// I/O failures are logged and replaced by a fallback value; other errors propagate.
suspend fun FlowCollector<a>.catchUserFlowError(error: Throwable) {
    if (error is IOException) {
        Log.e("prefs error", error.message.toString())
        emit(b.a.P())
    } else {
        // CancellationException is not an IOException, so it is rethrown and cancellation still
        // works.
        throw error
    }
}
