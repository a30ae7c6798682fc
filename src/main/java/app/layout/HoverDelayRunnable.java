/*
 * Replays the HoverView's pending motion event after a delay, unless that event already ended the
 * gesture. It reads pendingEvent and lastEventTime from the view and hands them to dispatchHover.
 */
package app.layout;

import android.view.MotionEvent;

public final class HoverDelayRunnable implements Runnable {
    public final HoverView view;

    public HoverDelayRunnable(HoverView hoverView) {
        this.view = hoverView;
    }

    @Override
    public final void run() {
        HoverView hoverView = this.view;
        // Removing itself first leaves no queued copy of this runnable behind after a run.
        hoverView.removeCallbacks(this);
        MotionEvent motionEvent = hoverView.pendingEvent;
        if (motionEvent != null) {
            // For a mouse, hover exit or up ends the replay; for any other tool, only up does.
            boolean isMouse = motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
            int actionMasked = motionEvent.getActionMasked();
            if (isMouse) {
                if (actionMasked == MotionEvent.ACTION_HOVER_EXIT || actionMasked == MotionEvent.ACTION_UP) {
                    return;
                }
            } else if (actionMasked == MotionEvent.ACTION_UP) {
                return;
            }
            int action = MotionEvent.ACTION_MOVE;
            // Hover enter and hover move replay as ACTION_HOVER_MOVE. Any other surviving action,
            // such as a touch down or move, replays as ACTION_MOVE.
            if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                action = MotionEvent.ACTION_HOVER_MOVE;
            }
            // The stored lastEventTime is used as the replay time rather than the current clock.
            hoverView.dispatchHover(motionEvent, action, hoverView.lastEventTime, false);
        }
    }
}
