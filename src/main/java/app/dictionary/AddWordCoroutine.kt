/*
 * Adds one to the persisted count stored under key "w:<word>", treating a missing key as zero; any
 * exception from the edit is discarded.
 */
package app.dictionary

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

internal suspend fun addWordCoroutine(dictionary: SuggestionDictionary, word: String) {
    runCatching {
        dictionary.store.edit { preferences ->
            val key = intPreferencesKey("w:$word")
            preferences[key] = (preferences[key] ?: 0) + 1
        }
    }
}
