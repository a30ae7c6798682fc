package app.layout;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import kotlin.Unit;

/**
 * A view that keeps its last motion event and replays it after a layout change, so that what is
 * under a resting pointer gets a fresh move or hover move.
 */
public class HoverView extends View {
    public MotionEvent pendingEvent;
    public long lastEventTime;
    public final Runnable delayedPoll = new HoverDelayRunnable(this);

    public HoverView(Context context) {
        super(context);
    }

    // Sends a copy of event with the given action and time: hover moves (or forceHover) as generic
    // motion, anything else as touch.
    public final void dispatchHover(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        copy.setSource(event.getSource());
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
            dispatchGenericMotionEvent(copy);
        } else {
            dispatchTouchEvent(copy);
        }
        copy.recycle();
    }

    // Replays the pending event now instead of waiting for the posted run.
    public static Object processPending(HoverView host) {
        host.delayedPoll.run();
        return Unit.INSTANCE;
    }
}
