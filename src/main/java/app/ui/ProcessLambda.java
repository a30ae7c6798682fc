package app.ui;

/**
 * One-argument callback that places state into the given k0.A_2 scope at start and end.
 */
public final class ProcessLambda extends G1.k_2 implements F1.c_2 {
    public final k0.B_2 state;
    public final int start;
    public final int end;

    public ProcessLambda(k0.B_2 state, int start, int end) {
        super(1);
        this.state = state;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object i(Object scope) {
        k0.A_2 placeableScope = (k0.A_2) scope;
        k0.A_2.d(placeableScope, state, start, end);
        // Returns the shared unit value; the result carries no data.
        return t1.l_2.a;
    }
}
