/*
 * Pointer handler for one key, created and remembered by drawKeyPad. For each gesture it builds a
 * SwipeDirectionCollector from the radius, key and both callbacks, and that collector decides what
 * to emit.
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

import keyboard.keys.KeyDef;

public final class RadiusPointerHandler implements PointerInputEventHandler {
    public final float radius;
    public final KeyDef key;
    public final Function0 onShift;
    public final Function1 onChar;

    public RadiusPointerHandler(float radius, KeyDef key, Function0 onShift, Function1 onChar) {
        this.radius = radius;
        this.key = key;
        this.onShift = onShift;
        this.onChar = onChar;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        Function1 handler = this.onChar;
        // Each gesture gets a new collector, so no swipe state leaks from one gesture to the next.
        // awaitEachGesture waits for every pointer to lift before starting the next gesture.
        Object result = ForEachGestureKt.awaitEachGesture(scope, (s, c) -> new SwipeDirectionCollector(radius, key, onShift, handler).collect(s, c), continuation);
        // The suspension marker goes back unchanged; any completed result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
