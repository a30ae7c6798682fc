/*
 * A one-argument Kotlin function whose kind field picks the work. Kind 0 forwards an
 * AccessibilityEvent to the host view's parent and returns whether the parent accepted it. Any
 * other kind re-observes snapshot reads for a PendingNode on the host's root.
 */
package app.layout;

import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityEventTask extends Lambda implements Function1 {
    public final int kind;
    public final AccessibilityHost owner;

    public AccessibilityEventTask(AccessibilityHost owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                AccessibilityHost accessibilityHost = this.owner;
                // Assumes the view has a parent. The Boolean returned is exactly what
                // requestSendAccessibilityEvent reports.
                return Boolean.valueOf(accessibilityHost.view.getParent().requestSendAccessibilityEvent(accessibilityHost.view, accessibilityEvent));
            default:
                PendingNode pendingNode = (PendingNode) obj;
                // This is the same test as PendingNode.isValidOwnerScope, so a node already
                // removed from its shared list gets no new observation and the call just returns
                // Unit.
                if (pendingNode.nodes.contains(pendingNode)) {
                    AccessibilityHost accessibilityHost2 = this.owner;
                    accessibilityHost2.root.getSnapshotObserver().observeReads$ui_release(pendingNode, accessibilityHost2.observer, new ScrollEventObserver(11, pendingNode, accessibilityHost2));
                }
                return Unit.INSTANCE;
        }
    }
}
