/*
 * A restart lambda for two composables that take a string, a colour and a click callback:
 * SetupStep in the settings screen and FunctionKey in the keyboard. The constructor chosen fixes
 * kind, and with it how the shared value field is cast when Compose re-invokes the lambda with a
 * Composer.
 */
package app.trazo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextFieldInitializer implements Function2 {
    public final int kind;
    public final String text;
    public final long color;
    /**
     * Holds the description String for kind 0 and the Modifier for kind 1. A wrong cast would
     * surface only at invoke.
     */
    public final Object value;
    /**
     * Comes from the constructor's onClick argument and is passed as the fourth argument of either
     * composable.
     */
    public final Function0 onChange;
    /**
     * Holds the caller's flags. OR-ing 1 into them at invoke keeps bit 0 set, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int flags;

    public TextFieldInitializer(String title, String description, long color, Function0 onClick, int flags) {
        this.kind = 0;
        this.text = title;
        this.value = description;
        this.color = color;
        this.onChange = onClick;
        this.flags = flags;
    }

    /**
     * Colour comes before the Modifier here, so the two constructors are told apart by their
     * parameter types.
     */
    public TextFieldInitializer(String label, long color, Modifier modifier, Function0 onClick, int flags) {
        this.kind = 1;
        this.text = label;
        this.color = color;
        this.value = modifier;
        this.onChange = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (kind) {
            case 0:
                String str = this.text;
                String str2 = (String) this.value;
                long j = this.color;
                Function0 function0 = this.onChange;
                // The low bit is forced on before updateChangedFlags.
                int iP = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.SetupStep(str, str2, j, function0, composer, iP);
                unit = Unit.INSTANCE;
                break;
            default:
                String str3 = this.text;
                long j2 = this.color;
                Modifier modifier = (Modifier) this.value;
                Function0 function02 = this.onChange;
                int iP2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                KeyboardScreenKt.FunctionKey(str3, j2, modifier, function02, composer2, iP2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
