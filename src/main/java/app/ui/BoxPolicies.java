package app.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Measure policies of Box, as the inlined Box in DirectionalKeyPad uses them.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** The policy of a Box that places its children at the given alignment. */
    public static MeasurePolicy forAlignment(Alignment alignment) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
    }
}
