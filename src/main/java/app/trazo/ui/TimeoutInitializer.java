package app.trazo.ui;

import androidx.datastore.preferences.protobuf.l0_2;
import core.Unit;
import functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Replays l0_2.h with captured arguments.
 */
public final class TimeoutInitializer implements Function2 {
    public final boolean enabled;
    public final long timeout;
    public final int flags;

    /**
     * The argument order is flags, timeout, enabled, which differs from the field order.
     */
    public TimeoutInitializer(int i, long j, boolean z) {
        this.enabled = z;
        this.timeout = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        long j = this.timeout;
        // The low bit is set before update.
        int iP = ChangedFlags.update(this.flags | 1);
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        l0_2.h(z, j, composer, iP);
        return Unit.INSTANCE;
    }
}
