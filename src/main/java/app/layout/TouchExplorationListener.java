package app.layout;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

/**
 * Refreshes owner.enabledServices on every change.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityHost owner;

    public TouchExplorationListener(AccessibilityHost accessibilityHost) {
        this.owner = accessibilityHost;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AccessibilityHost accessibilityHost = this.owner;
        // enabled is ignored here. Unlike the state listener, this one never sets an empty list.
        accessibilityHost.enabledServices = accessibilityHost.accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
    }
}
