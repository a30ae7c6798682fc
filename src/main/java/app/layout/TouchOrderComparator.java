package app.layout;

import kotlin.Pair;
import androidx.compose.ui.geometry.Rect;
import java.util.Comparator;
import androidx.compose.ui.semantics.SemanticsNode;

/**
 * Orders SemanticsNode items by their bounds (mode 0 or 1) or Pair items (any other mode). The
 * mode picks which casts apply, so a list must hold only the matching type.
 */
public final class TouchOrderComparator implements Comparator {
    public static final TouchOrderComparator LEFT_TO_RIGHT = new TouchOrderComparator(0);
    public static final TouchOrderComparator RIGHT_TO_LEFT = new TouchOrderComparator(1);
    public static final TouchOrderComparator TOP_TO_BOTTOM = new TouchOrderComparator(2);
    public final int mode;

    public TouchOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Mode 0: ascending left, then top, then bottom, then right.
        switch (mode) {
            case 0:
                Rect bounds = ((SemanticsNode) obj).getBoundsInWindow();
                Rect bounds2 = ((SemanticsNode) obj2).getBoundsInWindow();
                int iCompare = Float.compare(bounds.getLeft(), bounds2.getLeft());
                if (iCompare != 0) {
                    return iCompare;
                }
                int iCompare2 = Float.compare(bounds.getTop(), bounds2.getTop());
                if (iCompare2 != 0) {
                    return iCompare2;
                }
                int iCompare3 = Float.compare(bounds.getBottom(), bounds2.getBottom());
                if (iCompare3 != 0) {
                    return iCompare3;
                }
                int iCompare4 = Float.compare(bounds.getRight(), bounds2.getRight());
                // iCompare is zero here, so fully equal bounds give 0.
                return iCompare4 == 0 ? iCompare : iCompare4;
            // Mode 1: descending right, then ascending top, then ascending bottom, then descending left.
            case 1:
                Rect bounds3 = ((SemanticsNode) obj).getBoundsInWindow();
                Rect bounds4 = ((SemanticsNode) obj2).getBoundsInWindow();
                int iCompare5 = Float.compare(bounds4.getRight(), bounds3.getRight());
                if (iCompare5 != 0) {
                    return iCompare5;
                }
                int iCompare6 = Float.compare(bounds3.getTop(), bounds4.getTop());
                if (iCompare6 != 0) {
                    return iCompare6;
                }
                int iCompare7 = Float.compare(bounds3.getBottom(), bounds4.getBottom());
                return iCompare7 == 0 ? Float.compare(bounds4.getLeft(), bounds3.getLeft()) : iCompare7;
            // Any mode other than 0 or 1 lands here: ascending top, then bottom, of each pair's first (its Rect).
            default:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                int iCompare8 = Float.compare(((Rect) pair.getFirst()).getTop(), ((Rect) pair2.getFirst()).getTop());
                return iCompare8 == 0 ? Float.compare(((Rect) pair.getFirst()).getBottom(), ((Rect) pair2.getFirst()).getBottom()) : iCompare8;
        }
    }
}
