package app.layout;

import android.view.MotionEvent;

/**
 * Replays the pending event on HoverView as a hover move or a move.
 */
public final class HoverDelayRunnable implements Runnable {
    public final HoverView view;

    public HoverDelayRunnable(HoverView hoverView) {
        this.view = hoverView;
    }

    @Override
    public final void run() {
        HoverView hoverView = this.view;
        // Drops any other queued run of this runnable, so only this run dispatches.
        hoverView.removeCallbacks(this);
        MotionEvent motionEvent = hoverView.pendingEvent;
        if (motionEvent != null) {
            // Tool type 3 is a mouse. For a mouse, hover exit (10) or up (1) ends the replay; for
            // any other tool, only up does.
            boolean z = motionEvent.getToolType(0) == 3;
            int iActionMasked = motionEvent.getActionMasked();
            if (z) {
                if (iActionMasked == 10 || iActionMasked == 1) {
                    return;
                }
            } else if (iActionMasked == 1) {
                return;
            }
            // 2 and 7 match MotionEvent's ACTION_MOVE and ACTION_HOVER_MOVE codes.
            int i = 2;
            if (iActionMasked == 7 || iActionMasked == 9) {
                i = 7;
            }
            HoverView hoverView2 = this.view;
            hoverView2.dispatchHover(motionEvent, i, hoverView2.lastEventTime, false);
        }
    }
}
