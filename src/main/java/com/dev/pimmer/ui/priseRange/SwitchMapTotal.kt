/*
 * Passes a result count, possibly null, straight through to LiveData.
 */
package com.dev.pimmer.ui.priseRange

import androidx.lifecycle.LiveDataScope

suspend fun switchMapTotal(
    value: LiveDataScope<Int?>,
    count: Int?
) {
    value.emit(count)
}
