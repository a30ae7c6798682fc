package app.gesture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import g0.n_2;

import n.m0_2;

/**
 * Pointer handler that feeds gestures to DragStepAccumulator using the given radius and callbacks.
 */
public final class DragPointerHandler implements PointerInputEventHandler {
    public final float radius;
    public final F1.c_2 onChar;
    public final F1.a_2 onAction;

    public DragPointerHandler(float radius, F1.c_2 onChar, F1.a_2 onAction) {
        this.radius = radius;
        this.onChar = onChar;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(n_2 scope, x1.c_2 continuation) {
        F1.a_2 vibratorAction = this.onAction;
        Object placeableScope = m0_2.c(scope, new DragStepAccumulator(radius, onChar, vibratorAction, null), continuation);
        // Passes the suspension marker through and returns unit once the gesture handling
        // completes.
        return placeableScope == y1.a_2.COROUTINE_SUSPENDED ? placeableScope : t1.l_2.a;
    }
}
