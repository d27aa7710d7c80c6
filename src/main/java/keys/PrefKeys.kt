/*
 * Wraps DataStore's stringPreferencesKey so callers can build typed string keys from a plain name.
 */
package keys

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object PrefKeys {
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
}
