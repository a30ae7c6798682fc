package app.layout;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * A motion duration scale (a coroutine context element) holding a snapshot-backed scale that starts at 1.0.
 */
public final class ScaleState implements MotionDurationScale {
    public final SnapshotMutableFloatStateImpl scale = new SnapshotMutableFloatStateImpl(1.0f);

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Applies function2 once, with this as the only element.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key input) {
        return MotionDurationScale.DefaultImpls.get(this, input);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key input) {
        return MotionDurationScale.DefaultImpls.minusKey(this, input);
    }

    @Override
    public final float getScaleFactor() {
        SnapshotMutableFloatStateImpl mutableFloatState = scale;
        // getFloatValue reads the value through SnapshotKt.readable, not straight from the first record.
        return mutableFloatState.getFloatValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext node) {
        return MotionDurationScale.DefaultImpls.plus(this, node);
    }
}
