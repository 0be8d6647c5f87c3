package com.dev.pimmer.repository

import android.util.Log
import java.io.IOException
import app.api.b
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

private suspend fun FlowCollector<a>.productDrawableFlowError(exception: Throwable) {
  // Only IOException is handled; other exceptions are rethrown to the flow's caller.
  if (exception is IOException) {
    Log.e("prefs error", exception.message.toString())
    emit(b.a.P())
  } else {
    throw exception
  }
}
