package com.dev.pimmer.repository

import android.util.Log
import java.io.IOException
import app.api.b
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

private suspend fun FlowCollector<a>.favouritesFlowError(exception: Throwable) {
  // IOException is logged and answered by emitting b.a.P(); anything else is rethrown.
  if (exception is IOException) {
    Log.e("prefs error", exception.message.toString())
    emit(b.a.P())
  } else {
    throw exception
  }
}
