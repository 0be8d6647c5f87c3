package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import m.k.b.j.a

internal suspend fun a.resetCartCount() {
    // This passes an Int 0 to the same key that setCartCount uses, keeping the value type
    // consistent.
    d(PreferenceKeys.CART_COUNT_KEY, 0)
}
