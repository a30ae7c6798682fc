package app.layout;

import android.view.accessibility.AccessibilityManager;
import kotlin.collections.CollectionsKt;

/**
 * Keeps owner.enabledServices in step with the accessibility on/off state.
 */
public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityHost owner;

    public AccessibilityStateListener(AccessibilityHost accessibilityHost) {
        this.owner = accessibilityHost;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        AccessibilityHost accessibilityHost = this.owner;
        // -1 requests every feedback type. When disabled, the list is set to the empty list without
        // querying the manager.
        accessibilityHost.enabledServices = z ? accessibilityHost.accessibilityManager.getEnabledAccessibilityServiceList(-1) : CollectionsKt.emptyList();
    }
}
