/*
 * A no-argument Function0 that holds one callback and one value. Calling it passes the value to
 * the callback and returns Unit. kind only decides which type the value is cast to before the
 * call.
 */
package app.gesture;

import app.dictionary.HapticLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public DispatchAction(Function1 callback, Object value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 1 both expect a String; any other kind expects a HapticLevel, and a
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                String text = (String) value;
                callback.invoke(text);
                break;
            case 1:
                String symbol = (String) value;
                callback.invoke(symbol);
                break;
            default:
                HapticLevel level = (HapticLevel) value;
                callback.invoke(level);
                break;
        }
        // The callback's own return value is dropped, so callers always get Unit.
        return Unit.INSTANCE;
    }
}
