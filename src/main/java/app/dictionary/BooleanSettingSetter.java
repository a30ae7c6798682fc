/*
 * Sets one boolean setting while preferences are being edited. The kind chosen at construction
 * picks the key, and the captured flag is the value stored. Kind 0 is double-space period, 1 is
 * haptics, 2 is Spanish, and any other kind is English.
 */
package app.dictionary;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanSettingSetter implements Function1 {
    public final int kind;
    public final boolean enabled;

    public BooleanSettingSetter(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MutablePreferences it = (MutablePreferences) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                it.set(Settings.doubleSpacePeriodKey, this.enabled);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                it.set(Settings.hapticsKey, this.enabled);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                it.set(Settings.langEsKey, this.enabled);
                break;
            // Any kind other than 0, 1 or 2, including a negative one, lands on the English
            // language key.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                it.set(Settings.langEnKey, this.enabled);
                break;
        }
        // The edit works only through the side effect on the preferences, so the result is just
        // Unit.
        return Unit.INSTANCE;
    }
}
