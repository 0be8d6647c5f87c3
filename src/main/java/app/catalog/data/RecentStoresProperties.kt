package app.catalog.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

class RecentStoresProperties{
    /**
     * The delegate gives one DataStore per Context process; a second DataStore on the same file is
     * not allowed.
     */
    companion object {
        // Preferences store holding the recent stores list.
        private val Context._dataStore: DataStore<Preferences> by preferencesDataStore(name = "recent_stores")
    }
}
