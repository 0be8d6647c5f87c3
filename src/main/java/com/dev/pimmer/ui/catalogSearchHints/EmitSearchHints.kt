/*
 * Emits a finished hint list as the next value of a LiveData builder.
 */
package com.dev.pimmer.ui.catalogSearchHints

import androidx.lifecycle.LiveDataScope

suspend inline fun LiveDataScope<Any?>.emitSearchHints(result: List<String>) { emit(result) }
