/*
 * Lazy row and lazy grid item content. Each call looks up the label at the given index and draws
 * it as a Chip wired to onClick. The scope and index get the usual changed-bit check, so an item
 * whose scope and index are both unchanged skips redrawing.
 */
package app.gesture;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import app.trazo.ui.KeyboardScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Four-argument content lambda drawing one label of a lazy layout; kind 0 is a lazy row's item,
 * kind 1 a lazy grid's, each with its own group key.
 */
public final class KeyLabelContent extends Lambda implements Function4 {
    public final int kind;
    public final List labels;
    public final Function1 onClick;

    public KeyLabelContent(List labels, Function1 onClick, int kind) {
        super(4);
        this.kind = kind;
        this.labels = labels;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scope;
                int idx = ((Number) index).intValue();
                Composer comp = (Composer) composer;
                int flagMask = ((Number) flags).intValue();
                int computed = flagMask;
                // When the caller left the scope's bits at 0, the composer decides: 4 if the scope
                // changed, 2 if not.
                if ((flagMask & 6) == 0) {
                    computed = flagMask | (comp.changed(itemScope) ? 4 : 2);
                }
                // The index uses the next bit group, 32 for changed and 16 for unchanged. A caller
                // that already set these bits is trusted.
                if ((computed & 0x30) == 0) {
                    computed |= comp.changed(idx) ? 32 : 16;
                }
                // With 0x93 masked equal to 0x92, nothing changed and the body is skipped via skipToGroupEnd().
                if (comp.shouldExecute((computed & 0x93) != 0x92, computed & 1)) {
                    // labels must hold an element at idx, otherwise List.get throws before any
                    // group is opened.
                    String label = (String) labels.get(idx);
                    comp.startReplaceGroup(1844604415);
                    // A changed bits value of 0 leaves the change check to Chip.
                    KeyboardScreenKt.Chip(label, this.onClick, comp, 0);
                    // Closes the group opened by startReplaceGroup() just above; the two calls must stay paired.
                    comp.endReplaceGroup();
                } else {
                    comp.skipToGroupEnd();
                }
                break;
            default:
                // The grid branch repeats the row logic exactly, but with its own scope type and
                // group key so the two kinds do not share slots.
                LazyGridItemScope gridItemScope = (LazyGridItemScope) scope;
                int idx2 = ((Number) index).intValue();
                Composer comp2 = (Composer) composer;
                int flagMask2 = ((Number) flags).intValue();
                int computed2 = flagMask2;
                if ((flagMask2 & 6) == 0) {
                    computed2 = flagMask2 | (comp2.changed(gridItemScope) ? 4 : 2);
                }
                if ((computed2 & 0x30) == 0) {
                    computed2 |= comp2.changed(idx2) ? 32 : 16;
                }
                if (comp2.shouldExecute((computed2 & 0x93) != 0x92, computed2 & 1)) {
                    String label2 = (String) this.labels.get(idx2);
                    comp2.startReplaceGroup(-59789173);
                    KeyboardScreenKt.Chip(label2, this.onClick, comp2, 0);
                    comp2.endReplaceGroup();
                } else {
                    comp2.skipToGroupEnd();
                }
        }
        return Unit.INSTANCE;
    }
}
