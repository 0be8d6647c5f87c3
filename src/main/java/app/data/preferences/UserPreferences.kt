package app.data.preferences

import android.content.Context
import app.api.preferencesDataStore

/**
 * A top-level delegate, so every Context shares one store under this name.
 */
val Context.dataStore by preferencesDataStore("pim_user_preferences")
