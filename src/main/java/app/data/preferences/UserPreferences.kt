/*
 * Gives every Context one shared preferences DataStore named pim_user_preferences.
 */
package app.data.preferences

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore by preferencesDataStore("pim_user_preferences")
