package app.dictionary

import kotlinx.coroutines.CoroutineScope

internal suspend fun saveWordCountsCoroutine(dictionary: Settings, scope: CoroutineScope) {
    // collect suspends for as long as the store keeps emitting, passing each snapshot to SettingsCollector.
    dictionary.store.data.collect(SettingsCollector(dictionary, scope))
}
