package app.gesture;

import E.r_2;

import androidx.datastore.preferences.protobuf.m0_2;

import java.util.List;

/**
 * Four-argument content lambda drawing one label of a flow layout; kind only selects the group
 * key.
 */
public final class KeyLabelContent extends G1.k_2 implements F1.g_2 {
    public final int kind;
    public final List labels;
    public final F1.c_2 onClick;

    public KeyLabelContent(List labels, F1.c_2 onClick, int kind) {
        super(4);
        this.kind = kind;
        this.labels = labels;
        this.onClick = onClick;
    }

    @Override
    public Object j(Object scope, Object index, Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                t.k_2 flowLayout = (t.k_2) scope;
                int idx = ((Number) index).intValue();
                r_2 comp = (r_2) composer;
                int flagMask = ((Number) flags).intValue();
                int computed = flagMask;
                // When bits 1–2 are unset, the scope has not been compared yet: 4 marks it
                // changed, 2 unchanged.
                if ((flagMask & 6) == 0) {
                    computed = flagMask | (comp.g(flowLayout) ? 4 : 2);
                }
                // Same for the index in bits 4–5: 32 means changed, 16 unchanged.
                if ((computed & 0x30) == 0) {
                    computed |= comp.e(idx) ? 32 : 16;
                }
                // With 0x93 masked equal to 0x92, nothing changed and the body is skipped via N().
                if (comp.K(computed & 1, (computed & 0x93) != 0x92)) {
                    String label = (String) labels.get(idx);
                    // Group key must stay distinct from the other branch's key so each branch
                    // keeps its own slot.
                    comp.R(1844604415);
                    m0_2.c(label, this.onClick, comp, 0);
                    // Closes the group opened by R() just above; the two calls must stay paired.
                    comp.p(false);
                } else {
                    comp.N();
                }
                break;
            default:
                t.k_2 flowLayout2 = (t.k_2) scope;
                int idx2 = ((Number) index).intValue();
                r_2 comp2 = (r_2) composer;
                int flagMask2 = ((Number) flags).intValue();
                int computed2 = flagMask2;
                if ((flagMask2 & 6) == 0) {
                    computed2 = flagMask2 | (comp2.g(flowLayout2) ? 4 : 2);
                }
                if ((computed2 & 0x30) == 0) {
                    computed2 |= comp2.e(idx2) ? 32 : 16;
                }
                if (comp2.K(computed2 & 1, (computed2 & 0x93) != 0x92)) {
                    String label2 = (String) this.labels.get(idx2);
                    comp2.R(-59789173);
                    m0_2.c(label2, this.onClick, comp2, 0);
                    comp2.p(false);
                } else {
                    comp2.N();
                }
        }
        return t1.l_2.a;
    }
}
