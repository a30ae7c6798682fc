/*
 * Applies the given transform to the settings store in one edit and discards any exception it
 * throws.
 */
package app.dictionary

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

internal suspend fun editPreferencesCoroutine(settings: Settings, transform: (MutablePreferences) -> Unit) {
    runCatching {
        settings.store.edit(transform)
    }
}
