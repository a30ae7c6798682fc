/*
 * Reacts to a view joining or leaving a window. For an AccessibilityHost, attach registers the
 * state and touch-exploration listeners, and detach removes them together with the pending delayed
 * callback, so the manager holds them only while the view is in a window. For a compose view,
 * detach disposes the composition unless an ancestor is tagged as a pooling container. For a Job,
 * detach cancels the job and removes this listener.
 */
package app.layout;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import androidx.compose.ui.platform.AbstractComposeView;
import java.util.Iterator;
import kotlinx.coroutines.Job;
import androidx.core.view.ViewKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.customview.poolingcontainer.R;

/**
 * kind selects behaviour: 0 registers and unregisters AccessibilityHost listeners, 1 tears down a
 * compose view, and any other kind cancels a Job.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Fixed at construction. It decides both the cast applied to target and which branch each
     * callback runs.
     */
    public final int kind;
    /**
     * An AccessibilityHost, an AbstractComposeView or a Job, depending on kind. A mismatch throws
     * ClassCastException only when a callback fires.
     */
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                AccessibilityHost accessibilityHost = (AccessibilityHost) target;
                AccessibilityManager accessibilityManager = accessibilityHost.accessibilityManager;
                accessibilityManager.addAccessibilityStateChangeListener(accessibilityHost.accessibilityStateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(accessibilityHost.touchExplorationListener);
                break;
            default:
                // Kinds other than 0 do nothing on attach. The compose-view and Job work happens
                // only on detach.
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                AccessibilityHost accessibilityHost = (AccessibilityHost) target;
                // The pending delayedRunnable is dropped first, so it cannot fire after the host
                // has left the window.
                accessibilityHost.view.removeCallbacks(accessibilityHost.delayedRunnable);
                AccessibilityManager accessibilityManager = accessibilityHost.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityHost.accessibilityStateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityHost.touchExplorationListener);
                break;
            case 1:
                AbstractComposeView composeHostView = (AbstractComposeView) target;
                ViewParent parent = composeHostView.getParent();
                int token = R.id.is_pooling_container_tag;
                // A view with no parent yields an empty sequence, so it falls straight through to
                // disposal.
                Iterator it = (parent == null ? SequencesKt.emptySequence() : ViewKt.getAncestors(composeHostView)).iterator();
                // Looks for an ancestor view whose tag is Boolean true.
                boolean tagged;
                while (true) {
                    boolean hasNext = it.hasNext();
                    // tagged is reset on every pass. It leaves the loop true only through the
                    // break below on an ancestor whose tag is Boolean true; running out of
                    // ancestors leaves it false.
                    tagged = false;
                    if (!hasNext) {
                        break;
                    }
                    ViewParent ancestor = (ViewParent) it.next();
                    if (!(ancestor instanceof View)) {
                        continue;
                    }
                    View ancestorView = (View) ancestor;
                    Intrinsics.checkNotNullParameter(ancestorView, "<this>");
                    Object tag = ancestorView.getTag(token);
                    Boolean flag = tag instanceof Boolean ? (Boolean) tag : null;
                    // A missing tag or a non-Boolean tag leaves tagged false, and the search moves
                    // on to the next ancestor.
                    if (flag != null) {
                        tagged = flag;
                    }
                    if (tagged) {
                        break;
                    }
                }
                // With no ancestor tagged true, the composition is disposed and layout is
                // requested. Inside a tagged container the composition is kept on detach.
                if (!tagged) {
                    AbstractComposeView disposableHandle = composeHostView;
                    if (disposableHandle != null) {
                        disposableHandle.disposeComposition();
                    }
                    composeHostView.requestLayout();
                }
                break;
            default:
                // The listener removes itself before cancelling, so it fires at most once per
                // registration. cancel(null) gives no cause.
                view.removeOnAttachStateChangeListener(this);
                ((Job) target).cancel(null);
                break;
        }
    }
}
