package app.layout;

import collection.NodeSet;
import collection.Predicate;
import java.util.List;
import semantics.NodeInfo;
import semantics.TouchNode;

/**
 * Collects the layout nodes of matching TouchNodes that pass the predicate.
 */
public final class FilteredNodeSet {
    public final NodeInfo root;
    public final NodeSet nodes;

    public FilteredNodeSet(TouchNode touchNode, Predicate predicate) {
        this.root = touchNode.info;
        // The first collectMatching call is used only to size the set.
        NodeSet set = new NodeSet(TouchNode.collectMatching(4, touchNode).size());
        List matching = TouchNode.collectMatching(4, touchNode);
        int size = matching.size();
        for (int i = 0; i < size; i++) {
            TouchNode touchNode2 = (TouchNode) matching.get(i);
            // The predicate sees layoutNode, not the TouchNode itself.
            if (predicate.test(touchNode2.layoutNode)) {
                set.add(touchNode2.layoutNode);
            }
        }
        this.nodes = set;
    }
}
