/*
 * A one-argument callback that converts its argument to an int index and reads that element from
 * items. Both kinds do the same read, and it always returns null.
 */
package app.gesture;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexLambda extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public IndexLambda(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 0:
                // The argument must be a Number, or the cast throws. An index outside 0 to size-1
                // makes List.get throw.
                int idxA = ((Number) index).intValue();
                items.get(idxA);
                break;
            default:
                int idxB = ((Number) index).intValue();
                items.get(idxB);
                break;
        }

        return null;
    }
}
