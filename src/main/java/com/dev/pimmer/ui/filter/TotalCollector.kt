/*
 * Emits the total it was given, which may be null, to the collector.
 */
package com.dev.pimmer.ui.filter

import kotlinx.coroutines.flow.FlowCollector

class TotalCollector(private val total: Int?) {
    suspend fun collect(collector: FlowCollector<Int?>) {
        collector.emit(total)
    }
}
