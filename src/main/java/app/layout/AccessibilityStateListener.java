/*
 * Keeps AccessibilityHost.enabledServices in step with the system accessibility switch. On each
 * state change it either reloads the enabled services for every feedback type or clears the list.
 */
package app.layout;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;
import kotlin.collections.CollectionsKt;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityHost owner;

    public AccessibilityStateListener(AccessibilityHost accessibilityHost) {
        this.owner = accessibilityHost;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // The listener writes straight into the host's field and keeps no state of its own beyond
        // the host reference.
        AccessibilityHost accessibilityHost = this.owner;
        // When disabled, the list is set to the empty list without
        // querying the manager.
        accessibilityHost.enabledServices = enabled ? accessibilityHost.accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK) : CollectionsKt.emptyList();
    }
}
