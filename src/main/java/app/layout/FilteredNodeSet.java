package app.layout;

import androidx.collection.MutableIntSet;
import androidx.collection.IntObjectMap;
import java.util.List;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

/**
 * Collects the ids of the replaced children that the predicate map contains.
 */
public final class FilteredNodeSet {
    public final SemanticsConfiguration root;
    public final MutableIntSet nodes;

    public FilteredNodeSet(SemanticsNode node, IntObjectMap predicate) {
        this.root = node.getUnmergedConfig$ui_release();
        // The first getReplacedChildren call is used only to size the set.
        MutableIntSet set = new MutableIntSet(node.getReplacedChildren$ui_release().size());
        List matching = node.getReplacedChildren$ui_release();
        int size = matching.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode child = (SemanticsNode) matching.get(i);
            // The predicate sees the child's id, not the node itself.
            if (predicate.contains(child.getId())) {
                set.add(child.getId());
            }
        }
        this.nodes = set;
    }
}
