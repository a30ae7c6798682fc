package setters;

import app.dictionary.HapticLevel;
import app.dictionary.Settings;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter implements Function1 {
    public final int kind;
    public final Object value;

    public ValueSetter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 0 writes recent_emojis from a list of emojis, joined one a line; any other kind writes
     * haptic_level as the name of the given HapticLevel.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MutablePreferences it = (MutablePreferences) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                it.set(Settings.recentEmojisKey, String.join(Settings.RECENT_EMOJIS_SEPARATOR, (List<String>) this.value));
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                it.set(Settings.hapticLevelKey, ((HapticLevel) this.value).name());
                break;
        }
        return Unit.INSTANCE;
    }
}
