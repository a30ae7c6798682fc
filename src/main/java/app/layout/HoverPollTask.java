/*
 * A no-argument Kotlin function over a HoverView whose kind picks the work. Kind 0 inspects the
 * pending motion event and, for a hover move or enter, stamps the current uptime and posts the
 * view's delayedPoll. Any other kind delegates to HoverView.processPending and returns its result.
 */
package app.layout;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HoverPollTask extends Lambda implements Function0 {
    public final int kind;
    public final HoverView host;

    public HoverPollTask(HoverView hoverView, int kind) {
        super(0);
        this.kind = kind;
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
                    // Only a hover move or hover enter refreshes lastEventTime and posts delayedPoll.
                    if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
                        // lastEventTime is set before the post, so it is already updated by the
                        // time the posted runnable runs.
                        hoverView.lastEventTime = SystemClock.uptimeMillis();
                        hoverView.post(hoverView.delayedPoll);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Other kinds return whatever processPending returns, not Unit.
                return HoverView.processPending(host);
        }
    }
}
