package app.dictionary;

import O1.r_2;

import java.util.function.BiFunction;

/**
 * Every kind forwards both arguments to the delegate as an r_2; a result that is not an Integer
 * fails the cast.
 */
public final class IntResultFunction implements BiFunction {
    public final int kind;
    public final F1.e_2 delegate;

    public IntResultFunction(F1.e_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return (Integer) ((r_2) this.delegate).f(p1, p2);
            case 1:
                return (Integer) ((r_2) this.delegate).f(p1, p2);
            default:
                return (Integer) ((r_2) this.delegate).f(p1, p2);
        }
    }
}
