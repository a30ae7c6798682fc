/*
 * A click handler that flips a captured boolean. Invoking it calls the callback with the opposite
 * of value, so value true sends false.
 */
package app.trazo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegatedToggle implements Function0<Unit> {
    public final Function1 callback;
    public final boolean value;

    public NegatedToggle(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Unit invoke() {
        this.callback.invoke(Boolean.valueOf(!this.value));
        return Unit.INSTANCE;
    }
}
