package app.gesture;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Pointer handler that feeds gestures to DragStepAccumulator using the given radius and callbacks.
 */
public final class DragPointerHandler implements PointerInputEventHandler {
    public final float radius;
    public final Function1 onChar;
    public final Function0 onAction;

    public DragPointerHandler(float radius, Function1 onChar, Function0 onAction) {
        this.radius = radius;
        this.onChar = onChar;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        Function0 vibratorAction = this.onAction;
        Object placeableScope = ForEachGestureKt.awaitEachGesture(scope, (s, c) -> new DragStepAccumulator(radius, onChar, vibratorAction).collect(s, c), continuation);
        // Passes the suspension marker through and returns unit once the gesture handling
        // completes.
        return placeableScope == CoroutineSingletons.COROUTINE_SUSPENDED ? placeableScope : Unit.INSTANCE;
    }
}
