package com.dev.pimmer.ui.addressesList

import app.ui.addresses.list.AddressesAdapter
import kotlinx.coroutines.launch

/**
 * Moves the row at [from] to [to] while it is dragged. Each move restarts the adapter's job, so the
 * order is saved once, after the last move of a drag.
 */
fun moveAddress(adapter: AddressesAdapter, from: Int, to: Int) {
    if (from < 0 || to < 0 || from == to) return
    val list = adapter.currentList.toMutableList()
    list.add(to, list.removeAt(from))
    adapter.submitList(list)
    adapter.job?.cancel()
    adapter.job = adapter.scope.launch {
        SortAddressesAction(adapter, list)()
    }
}
