/*
 * Broadcasts interaction events to any number of collectors through a shared flow. emit is the
 * suspending way in, and post is the non-suspending one.
 */
package app.events;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBus {
    /**
     * No replay, so new collectors see only later events. Up to 16 events wait in the buffer, and
     * once it is full the oldest is dropped instead of the sender waiting.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * The suspension marker is passed through; any other outcome is reported as Unit.INSTANCE.
     */
    public final Object emit(Interaction event, ContinuationImpl continuation) {
        Object result = this.events.emit(event, continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }

    public final void post(Interaction event) {
        // With DROP_OLDEST, tryEmit always succeeds, so its boolean result is ignored.
        this.events.tryEmit(event);
    }
}
