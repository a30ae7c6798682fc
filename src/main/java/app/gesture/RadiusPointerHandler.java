package app.gesture;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import g0.n_2;

import n.m0_2;

import keyboard.keys.KeyDef;

/**
 * Pointer handler that feeds gestures on a key into SwipeDirectionCollector with the given radius.
 */
public final class RadiusPointerHandler implements PointerInputEventHandler {
    public final float radius;
    public final KeyDef key;
    public final F1.a_2 onAction;
    public final F1.c_2 onChar;

    public RadiusPointerHandler(float radius, KeyDef key, F1.a_2 onAction, F1.c_2 onChar) {
        this.radius = radius;
        this.key = key;
        this.onAction = onAction;
        this.onChar = onChar;
    }

    @Override
    public Object invoke(n_2 scope, x1.c_2 continuation) {
        F1.c_2 handler = this.onChar;
        Object result = m0_2.c(scope, new SwipeDirectionCollector(radius, key, onAction, handler, null), continuation);
        // Passes the suspension marker on unchanged; any completed result is turned into unit.
        return result == y1.a_2.COROUTINE_SUSPENDED ? result : t1.l_2.a;
    }
}
