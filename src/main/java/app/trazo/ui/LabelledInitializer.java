/*
 * A restart lambda for the ToggleRow composable. It holds a label, an enabled flag, a colour and a
 * change callback, and each time Compose invokes it with a Composer it calls ToggleRow again with
 * those same values.
 */
package app.trazo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes ToggleRow with a label, a flag, a colour and a callback.
 */
public final class LabelledInitializer implements Function2 {
    public final String label;
    public final boolean enabled;
    /**
     * Passed to ToggleRow unchanged as a long.
     */
    public final long color;
    public final Function1 onChange;

    /**
     * changed is accepted but not stored.
     */
    public LabelledInitializer(String label, boolean enabled, long color, Function1 onChange, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.color = color;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass. A null there throws
        // NullPointerException before ToggleRow runs.
        String str = this.label;
        boolean z = this.enabled;
        long j = this.color;
        Function1 function1 = this.onChange;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(391), whatever was passed at construction.
        SettingsScreenKt.ToggleRow(str, z, j, function1, composer, RecomposeScopeImplKt.updateChangedFlags(391));
        return Unit.INSTANCE;
    }
}
