package app.layout;

import java.util.ArrayList;
import java.util.List;
import node.Attachable;
import semantics.PointerNode;

/**
 * minX, minY, leftNode and rightNode all start as null.
 */
public final class PendingNode implements Attachable {
    public final int id;
    public final List nodes;
    public Float minX = null;
    public Float minY = null;
    public PointerNode leftNode = null;
    public PointerNode rightNode = null;

    public PendingNode(int i, ArrayList arrayList) {
        this.id = i;
        this.nodes = arrayList;
    }

    @Override 
    public final boolean isAttached() {
        // True only while this object is itself an element of nodes.
        return this.nodes.contains(this);
    }
}
