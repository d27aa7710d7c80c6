/*
 * Gives every caller the one preferences DataStore backed by the file app_data, always reached
 * through the application context.
 */
package appdata

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_data")

/** The app's one preferences store. */
fun dataStore(context: Context): DataStore<Preferences> = context.applicationContext.appDataStore
