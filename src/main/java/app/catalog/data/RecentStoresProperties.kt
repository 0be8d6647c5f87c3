package app.catalog.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class RecentStoresProperties{
    /**
     * The delegate gives one DataStore per Context process; a second DataStore on the same file is
     * not allowed.
     */
    companion object {
        // Preferences store holding the recent stores list.
        private val Context._dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

        // The delegated store above, for RecentStoresStorage (Java).
        @JvmStatic
        fun dataStore(context: Context): DataStore<Preferences> = context._dataStore

        // Flow.catch for Java, where catch is a keyword.
        @JvmStatic
        fun <T> catchError(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
            flow.catch(action)
    }
}
