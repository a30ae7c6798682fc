package app.dictionary

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies each snapshot of the settings store into the states of [settings]. It is collected on
 * [scope], the main-thread scope Settings was made with, so the states are written on the main
 * thread. A missing value keeps its default: haptics on, level MEDIO, double-space period on,
 * both languages on, no recent emojis.
 */
class SettingsCollector(private val settings: Settings, private val scope: CoroutineScope) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        settings.hapticsEnabled.value = value[Settings.hapticsKey] ?: true
        settings.hapticLevel.value = value[Settings.hapticLevelKey]?.let { HapticLevel.valueOf(it) } ?: HapticLevel.MEDIO
        settings.doubleSpacePeriod.value = value[Settings.doubleSpacePeriodKey] ?: true
        settings.langEs.value = value[Settings.langEsKey] ?: true
        settings.langEn.value = value[Settings.langEnKey] ?: true
        // The recent emojis are one string, split by the separator ValueSetter joins them with.
        settings.recentEmojis.value = value[Settings.recentEmojisKey]
            ?.split(Settings.RECENT_EMOJIS_SEPARATOR)
            ?.filter { it.isNotEmpty() }
            ?: emptyList()
    }
}
