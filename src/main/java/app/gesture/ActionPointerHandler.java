package app.gesture;

import O1.A_2;
import O1.y_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import g0.n_2;

import n.F0_2;
import n.Y0_2;
import n.b1_2;

/**
 * Pointer handler that runs ScopedRunner with onAction and state inside a gesture scope.
 */
public final class ActionPointerHandler implements PointerInputEventHandler {
    public final F1.a_2 onAction;
    public final y_2 state;

    public ActionPointerHandler(F1.a_2 onAction, y_2 state) {
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public Object invoke(n_2 scope, x1.c_2 continuation) {
        ScopedRunner consumer = new ScopedRunner(onAction, state, null);
        F0_2 defaults = b1_2.a;
        Object result = A_2.e(new Y0_2(scope, consumer, null), continuation);
        t1.l_2 unit = t1.l_2.a;
        y1.a_2 coroutineSingletons = y1.a_2.COROUTINE_SUSPENDED;
        // Anything other than the suspension marker becomes unit, so the following return only
        // distinguishes those two values.
        if (result != coroutineSingletons) result = unit;
        return result == coroutineSingletons ? result : unit;
    }
}
