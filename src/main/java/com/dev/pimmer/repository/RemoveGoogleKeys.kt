/*
 * Overwrites the PIM_GCI_KEY entry with an empty string, so the key stays present.
 */
package com.dev.pimmer.repository

import androidx.datastore.preferences.core.MutablePreferences

private suspend fun removeGoogleKeys(prefs: MutablePreferences) {
  with(SharedPreferencesDataSource.PreferenceKeys) {
    prefs.set(PIM_GCI_KEY, "")
  }
}
