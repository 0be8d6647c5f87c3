package com.dev.pimmer.repository

import android.util.Log
import java.io.IOException
import app.api.b
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

private suspend fun FlowCollector<a>.guestTokenFlowError(exception: Throwable) {
  // Non-IO failures propagate; IO failures become one emitted b.a.P() after logging.
  if (exception is IOException) {
    Log.e("prefs error", exception.message.toString())
    emit(b.a.P())
  } else {
    throw exception
  }
}
