package app.layout;

import androidx.datastore.preferences.protobuf.m0_2;
import context.Input;
import context.Node;
import context.Output;
import functions.Function2;
import runtime.FloatStateRecord;
import runtime.MutableFloatState;
import snapshots.Snapshots;
import ui.Element;

/**
 * A single modifier element holding a snapshot-backed scale that starts at 1.0.
 */
public final class ScaleState implements Element {
    public final MutableFloatState scale = new MutableFloatState(1.0f);

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Applies function2 once, with this as the only element.
        return function2.invoke(obj, this);
    }

    @Override
    public final Output toOutput(Input input) {
        return m0_2.x(this, input);
    }

    @Override
    public final Node toNode(Input input) {
        return m0_2.I(this, input);
    }

    @Override
    public final float getScale() {
        MutableFloatState mutableFloatState = scale;
        // Reads the value through Snapshots.readable, not straight from firstRecord.
        return ((FloatStateRecord) Snapshots.readable(mutableFloatState.firstRecord, mutableFloatState)).value;
    }

    @Override
    public final Node toNodeCopy(Node node) {
        return m0_2.L(this, node);
    }
}
