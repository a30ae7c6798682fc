package app.ui;

import E.l0_2;

/**
 * Equality and hash depend only on source; the two state holders created from it are ignored.
 */
public final class StateKey implements Q.l_2 {
    public final KeySource source;
    public final l0_2 first;
    public final l0_2 second;

    public StateKey(BasicKeySource source) {
        this.source = source;
        // first and second are separate holders built from the same source.
        this.first = E.b_2.k(source);
        this.second = E.b_2.k(source);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateKey)) return false;
        return G1.j_2.a(((StateKey) other).source, this.source);
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
