package app.dictionary;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/* Kinds 0 and 1 order map entries by descending value; the others compare the starts of AnnotatedString ranges ascending. */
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
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 1:
                return ComparisonsKt.compareValues((Comparable) ((Map.Entry) obj2).getValue(), (Comparable) ((Map.Entry) obj).getValue());
            case 2:
                // Kinds 2 and higher do not swap the arguments, so range starts are compared in
                // ascending order.
                return ComparisonsKt.compareValues(((AnnotatedString.Range) obj).getStart(), ((AnnotatedString.Range) obj2).getStart());
            default:
                return ComparisonsKt.compareValues(((AnnotatedString.Range) obj).getStart(), ((AnnotatedString.Range) obj2).getStart());
        }
    }
}
