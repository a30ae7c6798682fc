/*
 * Handles drag gestures on a pointer scope. For each gesture it creates a new DragStepAccumulator,
 * passing the radius, the step callback and the tap callback. The accumulator does the per-gesture
 * tracking.
 */
package app.gesture;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DragPointerHandler implements PointerInputEventHandler {
    public final float radius;
    public final Function1 onStep;
    public final Function0 onTap;

    public DragPointerHandler(float radius, Function1 onStep, Function0 onTap) {
        this.radius = radius;
        this.onStep = onStep;
        this.onTap = onTap;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        Function0 tapAction = this.onTap;
        // awaitEachGesture runs the block once per gesture, one after another. A new accumulator
        // for each gesture means no state carries over from the last one.
        Object result = ForEachGestureKt.awaitEachGesture(scope, (s, c) -> new DragStepAccumulator(radius, onStep, tapAction).collect(s, c), continuation);
        // The suspension marker goes back unchanged so the coroutine can resume; any finished
        // result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
