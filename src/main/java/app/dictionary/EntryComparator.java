package app.dictionary;

import androidx.datastore.preferences.protobuf.l0_2;

import java.util.Comparator;
import java.util.Map;

/* Kinds 0 and 1 order map entries by descending value; the others compare field b ascending. */
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The second argument is passed first, which reverses the order. Kind 0 casts
                // values to Integer; kind 1 needs only Comparable.
                return l0_2.u((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 1:
                return l0_2.u((Comparable) ((Map.Entry) obj2).getValue(), (Comparable) ((Map.Entry) obj).getValue());
            case 2:
                // Kinds 2 and higher do not swap the arguments, so field b is compared in
                // ascending order.
                return l0_2.u(((w0.c_2) obj).b, ((w0.c_2) obj2).b);
            default:
                return l0_2.u(((w0.c_2) obj).b, ((w0.c_2) obj2).b);
        }
    }
}
