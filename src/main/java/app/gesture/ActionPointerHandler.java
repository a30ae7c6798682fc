/*
 * Installs tap detection on a pointer scope and reacts only to presses. Each call builds a fresh
 * ScopedRunner from onAction and coroutineScope, and its press callback goes to detectTapGestures.
 * The result is the suspension marker or Unit.
 */
package app.gesture;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Pointer handler that runs ScopedRunner with onAction and coroutineScope inside a gesture scope.
 */
public final class ActionPointerHandler implements PointerInputEventHandler {
    public final Function0 onAction;
    public final CoroutineScope coroutineScope;

    public ActionPointerHandler(Function0 onAction, CoroutineScope coroutineScope) {
        this.onAction = onAction;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        ScopedRunner runner = new ScopedRunner(onAction, coroutineScope);
        // The runner is made anew on every invoke, so each restart of pointer input gets its own
        // press callback.
        Function3 onPress = ComposeForwarders.onPressOf(runner);
        // Only the press argument is passed; the double-tap, long-press and tap slots stay null,
        // so those gestures trigger nothing. The wrapping coroutineScope returns only when all its
        // children finish.
        Object result = CoroutineScopeKt.coroutineScope((s, c) -> TapGestureDetectorKt.detectTapGestures(scope, null, null, onPress, null, c), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is either COROUTINE_SUSPENDED, which the caller must get back unchanged to
        // resume later, or a finished value, which is replaced by Unit.
        if (result != coroutineSingletons) result = unit;
        return result == coroutineSingletons ? result : unit;
    }
}
