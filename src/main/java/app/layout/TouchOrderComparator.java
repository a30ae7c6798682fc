package app.layout;

import core.KeySwipe;
import geometry.Bounds;
import java.util.Comparator;
import semantics.TouchNode;

/**
 * Orders TouchNode items by their bounds (mode 0 or 1) or KeySwipe items (any other mode). The
 * mode picks which casts apply, so a list must hold only the matching type.
 */
public final class TouchOrderComparator implements Comparator {
    public static final TouchOrderComparator BY_POSITION = new TouchOrderComparator(0);
    public static final TouchOrderComparator BY_TIME = new TouchOrderComparator(1);
    public static final TouchOrderComparator BY_SIZE = new TouchOrderComparator(2);
    public final int mode;

    public TouchOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Mode 0: ascending x, then y, then w, then z.
        switch (mode) {
            case 0:
                Bounds bounds = ((TouchNode) obj).bounds();
                Bounds bounds2 = ((TouchNode) obj2).bounds();
                int iCompare = Float.compare(bounds.x, bounds2.x);
                if (iCompare != 0) {
                    return iCompare;
                }
                int iCompare2 = Float.compare(bounds.y, bounds2.y);
                if (iCompare2 != 0) {
                    return iCompare2;
                }
                int iCompare3 = Float.compare(bounds.w, bounds2.w);
                if (iCompare3 != 0) {
                    return iCompare3;
                }
                int iCompare4 = Float.compare(bounds.z, bounds2.z);
                // iCompare is zero here, so fully equal bounds give 0.
                return iCompare4 == 0 ? iCompare : iCompare4;
            // Mode 1: descending z, then ascending y, then ascending w, then descending x.
            case 1:
                Bounds bounds3 = ((TouchNode) obj).bounds();
                Bounds bounds4 = ((TouchNode) obj2).bounds();
                int iCompare5 = Float.compare(bounds4.z, bounds3.z);
                if (iCompare5 != 0) {
                    return iCompare5;
                }
                int iCompare6 = Float.compare(bounds3.y, bounds4.y);
                if (iCompare6 != 0) {
                    return iCompare6;
                }
                int iCompare7 = Float.compare(bounds3.w, bounds4.w);
                return iCompare7 == 0 ? Float.compare(bounds4.x, bounds3.x) : iCompare7;
            // Any mode other than 0 or 1 lands here: ascending y, then w, of each swipe's bounds.
            default:
                KeySwipe gVar = (KeySwipe) obj;
                KeySwipe gVar2 = (KeySwipe) obj2;
                int iCompare8 = Float.compare(((Bounds) gVar.bounds).y, ((Bounds) gVar2.bounds).y);
                return iCompare8 == 0 ? Float.compare(((Bounds) gVar.bounds).w, ((Bounds) gVar2.bounds).w) : iCompare8;
        }
    }
}
