package app.layout;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import androidx.compose.ui.node.Owner;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;

/**
 * The parts of Compose's accessibility delegate that the listeners and tasks of this package use:
 * the owner view it serves (root as the Owner, view as the View), the AccessibilityManager, the enabled services and the listeners that keep
 * them current.
 */
public final class AccessibilityHost {
    public final Owner root;
    public final View view;
    public final AccessibilityManager accessibilityManager;
    public List enabledServices;
    public final AccessibilityStateListener accessibilityStateListener = new AccessibilityStateListener(this);
    public final TouchExplorationListener touchExplorationListener = new TouchExplorationListener(this);
    // Reads observed for a PendingNode call this again when they change.
    public final AccessibilityEventTask observer = new AccessibilityEventTask(this, 1);
    public final Runnable delayedRunnable;
    public final Flow boundsUpdates;

    public AccessibilityHost(Owner root, Runnable delayedRunnable, Flow boundsUpdates) {
        this.root = root;
        this.view = (View) root;
        this.accessibilityManager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        this.delayedRunnable = delayedRunnable;
        this.boundsUpdates = boundsUpdates;
    }

    // Services are on only when the manager is enabled and at least one service is listed.
    public final boolean isEnabled() {
        return accessibilityManager.isEnabled() && !enabledServices.isEmpty();
    }

    // For each bounds update: posts delayedRunnable once while services are on, then waits 100 ms.
    public final Object processSuspend(Continuation continuation) {
        return boundsUpdates.collect((update, next) -> {
            if (isEnabled()) {
                view.removeCallbacks(delayedRunnable);
                view.post(delayedRunnable);
            }
            return DelayKt.delay(100L, next);
        }, continuation);
    }
}
