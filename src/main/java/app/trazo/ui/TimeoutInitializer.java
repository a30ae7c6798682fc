/*
 * A restart lambda for ToggleSwitch. It keeps the enabled state, the colour and the caller's
 * flags, and on each invocation with a Composer it calls ToggleSwitch again with them.
 */
package app.trazo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Replays ToggleSwitch with captured arguments.
 */
public final class TimeoutInitializer implements Function2 {
    public final boolean enabled;
    public final long color;
    public final int flags;

    /**
     * The argument order is flags, color, enabled, which differs from the field order.
     */
    public TimeoutInitializer(int flags, long color, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        long j = this.color;
        // Bit 0 is forced on before updateChangedFlags, so flags 6 become 7 while 7 stays 7.
        int iP = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SettingsScreenKt.ToggleSwitch(z, j, composer, iP);
        return Unit.INSTANCE;
    }
}
