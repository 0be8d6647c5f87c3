/*
 * Maps each Preferences snapshot to a UserModel parsed by Gson from the JSON under the user key,
 * and suspends until the wrapped upstream collector has taken it.
 */
package app.data.preferences

import androidx.datastore.preferences.core.Preferences
import com.dev.pimmer.models.UserModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

// Decodes the stored JSON into a UserModel and passes it on.
class UserCollector (private val upstream: FlowCollector<UserModel>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val userString = value[SharedPreferencesDataSource.PreferenceKeys.USER_KEY]
        val userModel = Gson().fromJson(userString, UserModel::class.java)

        upstream.emit(userModel)
    }
}
