package app.layout;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 reacts to the pending hover event. Any other kind delegates to HoverView.processPending.
 */
public final class HoverPollTask extends Lambda implements Function0 {
    public final int kind;
    public final HoverView host;

    public HoverPollTask(HoverView hoverView, int i) {
        super(0);
        this.kind = i;
        this.host = hoverView;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                HoverView hoverView = host;
                MotionEvent motionEvent = hoverView.pendingEvent;
                if (motionEvent != null) {
                    int action = motionEvent.getActionMasked();
                    // 7 and 9 are MotionEvent's ACTION_HOVER_MOVE and ACTION_HOVER_ENTER. Only
                    // these refresh lastEventTime and post delayedPoll.
                    if (action == 7 || action == 9) {
                        hoverView.lastEventTime = SystemClock.uptimeMillis();
                        Runnable runnable = hoverView.delayedPoll;
                        hoverView.post(runnable);
                    }
                }
                // A null pending event, or any other action, is a no-op.
                return Unit.INSTANCE;
            default:
                return HoverView.processPending(host);
        }
    }
}
