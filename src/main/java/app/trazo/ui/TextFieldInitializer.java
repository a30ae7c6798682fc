package app.trazo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one of two composable calls, picked by the constructor.
 */
public final class TextFieldInitializer implements Function2 {
    public final int kind;
    public final String text;
    public final long timeout;
    public final Object value;
    public final Function0 onChange;
    public final int flags;

    /**
     * Kind 0: value holds a String.
     */
    public TextFieldInitializer(String str, String str2, long j, Function0 function0, int i) {
        this.kind = 0;
        this.text = str;
        this.value = str2;
        this.timeout = j;
        this.onChange = function0;
        this.flags = i;
    }

    /**
     * Kind 1: value holds a Modifier. Casting it to the other kind's type throws
     * ClassCastException.
     */
    public TextFieldInitializer(String str, long j, Modifier modifier, Function0 function0, int i) {
        this.kind = 1;
        this.text = str;
        this.timeout = j;
        this.value = modifier;
        this.onChange = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (kind) {
            case 0:
                String str = this.text;
                String str2 = (String) this.value;
                long j = this.timeout;
                Function0 function0 = this.onChange;
                // The low bit is forced on before ChangedFlags.update.
                int iP = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.SetupStep(str, str2, j, function0, composer, iP);
                unit = Unit.INSTANCE;
                break;
            default:
                String str3 = this.text;
                long j2 = this.timeout;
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
