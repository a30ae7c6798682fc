package app.dictionary;

import kotlin.jvm.functions.Function2;

import java.util.function.BiFunction;

/**
 * Every kind forwards both arguments to the delegate as a Function2; a result that is not an Integer
 * fails the cast.
 */
public final class IntResultFunction implements BiFunction {
    public final int kind;
    public final Function2 delegate;

    public IntResultFunction(Function2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return (Integer) this.delegate.invoke(p1, p2);
            case 1:
                return (Integer) this.delegate.invoke(p1, p2);
            default:
                return (Integer) this.delegate.invoke(p1, p2);
        }
    }
}
