package com.dev.pimmer.repository

import android.util.Log
import java.io.IOException
import app.api.b
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

private suspend fun FlowCollector<a>.filterFlowError(exception: Throwable) {
  if (exception is IOException) {
    // A null exception message is logged as the text "null".
    Log.e("prefs error", exception.message.toString())
    emit(b.a.P())
  } else {
    throw exception
  }
}
