/*
 * Resets the saved filter by storing a default FilterStateData through preferences.
 */
package com.dev.pimmer.ui.store

import com.dev.pimmer.models.FilterStateData
import app.store.main.StoreViewModel

internal suspend fun clearFlags(vm: StoreViewModel) {
    vm.preferences.saveFilter(FilterStateData())
}
