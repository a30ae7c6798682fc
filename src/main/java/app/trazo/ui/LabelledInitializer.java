package app.trazo.ui;

import androidx.datastore.preferences.protobuf.l0_2;
import core.Unit;
import functions.Function1;
import functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Re-invokes l0_2.n with a label, a flag, a timeout and a callback.
 */
public final class LabelledInitializer implements Function2 {
    public final String label;
    public final boolean enabled;
    public final long timeout;
    public final Function1 onChange;

    public LabelledInitializer(String str, boolean z, long j, Function1 function1, int i) {
        this.label = str;
        this.enabled = z;
        this.timeout = j;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.label;
        boolean z = this.enabled;
        long j = this.timeout;
        Function1 function1 = this.onChange;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always ChangedFlags.update(391), whatever was passed at construction.
        l0_2.n(str, z, j, function1, composer, ChangedFlags.update(391));
        return Unit.INSTANCE;
    }
}
