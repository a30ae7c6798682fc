/*
 * Pairs a semantics node with an Android Rect for its bounds. Both are set once in the
 * constructor.
 */
package app.layout;

import android.graphics.Rect;
import androidx.compose.ui.semantics.SemanticsNode;

public final class BoundsEntry {
    public final SemanticsNode node;
    public final Rect bounds;

    public BoundsEntry(SemanticsNode node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
