package app.layout;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.semantics.ScrollAxisRange;

/**
 * minX, minY, leftNode and rightNode all start as null.
 */
public final class PendingNode implements OwnerScope {
    public final int id;
    public final List nodes;
    public Float minX = null;
    public Float minY = null;
    public ScrollAxisRange leftNode = null;
    public ScrollAxisRange rightNode = null;

    public PendingNode(int i, ArrayList arrayList) {
        this.id = i;
        this.nodes = arrayList;
    }

    @Override 
    public final boolean isValidOwnerScope() {
        // True only while this object is itself an element of nodes.
        return this.nodes.contains(this);
    }
}
