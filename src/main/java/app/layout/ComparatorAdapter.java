package app.layout;

import java.util.Comparator;

/**
 * Orders as the wrapped comparator does, so the order it gives (higher scores first for
 * EntryComparator kind 1) is kept; kind only tells the call sites apart.
 */
public final class ComparatorAdapter implements Comparator {
    public final Comparator comparator;
    public final int kind;

    public ComparatorAdapter(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }
}
