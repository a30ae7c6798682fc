/*
 * Turns a change from the settings UI into a Settings update. kind picks which setting changes.
 * Kinds 0, 2 and 3, and any other value, unbox a Boolean and pass a BooleanSettingSetter built
 * with 1, 0, 2 and 3 respectively. Kind 1 passes the chosen HapticLevel inside a
 * setters.ValueSetter.
 */
package app.trazo.ui;

import app.dictionary.BooleanSettingSetter;
import app.dictionary.HapticLevel;
import app.dictionary.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCallbackSink implements Function1<Object, Unit> {
    public final int kind;
    public final Settings settings;

    public SettingsCallbackSink(Settings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Boolean value.
                boolean enabled = ((Boolean) obj).booleanValue();
                Settings settings = this.settings;
                // getClass only null-checks settings, so a null Settings fails before update is
                // reached.
                settings.getClass();
                settings.update(new BooleanSettingSetter(1, enabled));
                break;
            case 1:
                HapticLevel level = (HapticLevel) obj;
                // Kind 1 expects a HapticLevel and rejects null. All other kinds expect a Boolean.
                Intrinsics.checkNotNullParameter(level, "it");
                Settings settings2 = this.settings;
                settings2.getClass();
                settings2.update(new setters.ValueSetter(2, level));
                break;
            case 2:
                boolean enabled2 = ((Boolean) obj).booleanValue();
                Settings settings3 = this.settings;
                settings3.getClass();
                settings3.update(new BooleanSettingSetter(0, enabled2));
                break;
            case 3:
                boolean enabled3 = ((Boolean) obj).booleanValue();
                Settings settings4 = this.settings;
                settings4.getClass();
                settings4.update(new BooleanSettingSetter(2, enabled3));
                break;
            default:
                // Every kind above 3, and any negative kind, updates through
                // BooleanSettingSetter(3, ...).
                boolean enabled4 = ((Boolean) obj).booleanValue();
                Settings settings5 = this.settings;
                settings5.getClass();
                settings5.update(new BooleanSettingSetter(3, enabled4));
                break;
        }
        return Unit.INSTANCE;
    }
}
