/*
 * Adds one to the persisted count stored under key "b:w1>w2", counting from zero when the key is
 * absent; any exception from the edit is discarded.
 */
package app.dictionary

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

internal suspend fun addBigramCoroutine(dictionary: SuggestionDictionary, w1: String, w2: String) {
    runCatching {
        dictionary.store.edit { preferences ->
            val key = intPreferencesKey("b:$w1>$w2")
            preferences[key] = (preferences[key] ?: 0) + 1
        }
    }
}
