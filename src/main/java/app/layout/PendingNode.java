/*
 * A per-node scroll record that is also an OwnerScope. It stays valid only while it is still an
 * element of the shared nodes list it was built with, so removing it from that list retires it.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.semantics.ScrollAxisRange;

/**
 * The scroll positions last seen for one semantics node; all four start as null.
 */
public final class PendingNode implements OwnerScope {
    public final int id;
    /**
     * Shared with the caller, not copied. PendingNode does not override equals, so contains checks
     * identity.
     */
    public final List nodes;
    public Float oldXValue = null;
    public Float oldYValue = null;
    public ScrollAxisRange horizontalScrollAxisRange = null;
    public ScrollAxisRange verticalScrollAxisRange = null;

    public PendingNode(int id, ArrayList nodes) {
        this.id = id;
        this.nodes = nodes;
    }

    @Override 
    public final boolean isValidOwnerScope() {
        return this.nodes.contains(this);
    }
}
