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

    public FilteredNodeSet(SemanticsNode touchNode, IntObjectMap predicate) {
        this.root = touchNode.getUnmergedConfig$ui_release();
        // The first getReplacedChildren call is used only to size the set.
        MutableIntSet set = new MutableIntSet(touchNode.getReplacedChildren$ui_release().size());
        List matching = touchNode.getReplacedChildren$ui_release();
        int size = matching.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode touchNode2 = (SemanticsNode) matching.get(i);
            // The predicate sees the child's id, not the node itself.
            if (predicate.contains(touchNode2.getId())) {
                set.add(touchNode2.getId());
            }
        }
        this.nodes = set;
    }
}
