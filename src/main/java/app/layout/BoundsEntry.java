package app.layout;

import android.graphics.Rect;
import semantics.TouchNode;

/**
 * Pairs a node with a Rect. The Rect is stored as passed, so later changes to it show here.
 */
public final class BoundsEntry {
    public final TouchNode node;
    public final Rect bounds;

    public BoundsEntry(TouchNode touchNode, Rect rect) {
        this.node = touchNode;
        this.bounds = rect;
    }
}
