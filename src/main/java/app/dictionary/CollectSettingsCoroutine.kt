package app.dictionary

import kotlinx.coroutines.CoroutineScope

internal suspend fun collectSettingsCoroutine(settings: Settings, scope: CoroutineScope) {
    // collect suspends for as long as the store keeps emitting, passing each snapshot to SettingsCollector.
    settings.store.data.collect(SettingsCollector(settings, scope))
}
