package com.dev.pimmer.repository

import com.dev.pimmer.repository.SharedPreferencesDataSource.PreferenceKeys
import m.k.b.j.a

internal suspend fun a.setCartCount(count: Int) {
    // There is no range check, so negative counts are passed on unchanged.
    d(PreferenceKeys.CART_COUNT_KEY, count)
}
