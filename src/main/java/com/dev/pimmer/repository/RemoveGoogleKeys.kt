package com.dev.pimmer.repository

import m.k.b.j.a

private suspend fun removeGoogleKeys(prefs: a) {
  with(SharedPreferencesDataSource.PreferenceKeys) {
    // The key is overwritten with an empty string, not removed.
    prefs.d(PIM_GCI_KEY, "")
  }
}
