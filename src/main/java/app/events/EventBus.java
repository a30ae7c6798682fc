package app.events;

import R1.B_2;

public final class EventBus {
    /**
     * Holds at most 16 undelivered events; when full, the oldest one is dropped.
     */
    public final B_2 events = new B_2(0, 16, Q1.a_2.DROP_OLDEST);

    /**
     * The suspension marker is passed through; any other outcome is reported as t1.l_2.a.
     */
    public final Object emit(Event event, z1.c_2 continuation) {
        Object result = this.events.l(event, continuation);
        if (result != y1.a_2.COROUTINE_SUSPENDED) {
            return t1.l_2.a;
        }
        return result;
    }

    public final void post(Event event) {
        this.events.q(event);
    }
}
