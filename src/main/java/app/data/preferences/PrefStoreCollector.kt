/*
 * Reads the stored StoreModel JSON from each Preferences snapshot, parses it with a new Gson
 * instance and forwards the nullable model downstream.
 */
package app.data.preferences

import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PrefStoreCollector(private val upstream: FlowCollector<StoreModel?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preferenceName = SharedPreferencesDataSource.PreferenceKeys.STORE_MODEL_KEY
        val item = value.get(preferenceName)
        // An absent key reaches Gson as null and yields a null model; invalid JSON throws out of
        // emit instead of emitting.
        val model = Gson().fromJson(item, StoreModel::class.java)
        upstream.emit(model)
    }
}
