package runtime;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import androidx.compose.ui.semantics.ScrollAxisRange;
import app.layout.AccessibilityEventTask;
import app.layout.AccessibilityHost;
import app.layout.PendingNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The block run while a PendingNode's reads are observed: when the scroll positions moved since the
 * last run, a scroll event goes out; then the current positions are remembered.
 */
public final class InputState extends Lambda implements Function0 {
    public final int kind;
    public final PendingNode scope;
    public final AccessibilityHost host;

    public InputState(int kind, PendingNode scope, AccessibilityHost host) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ScrollAxisRange horizontal = scope.leftNode;
        ScrollAxisRange vertical = scope.rightNode;
        float deltaX = horizontal != null && scope.minX != null ? (Float) horizontal.getValue().invoke() - scope.minX : 0f;
        float deltaY = vertical != null && scope.minY != null ? (Float) vertical.getValue().invoke() - scope.minY : 0f;
        if ((deltaX != 0f || deltaY != 0f) && host.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
            event.setSource(host.view, scope.id);
            if (Build.VERSION.SDK_INT >= 28) {
                event.setScrollDeltaX((int) deltaX);
                event.setScrollDeltaY((int) deltaY);
            }
            new AccessibilityEventTask(host, 0).invoke(event);
        }
        if (horizontal != null) {
            scope.minX = (Float) horizontal.getValue().invoke();
        }
        if (vertical != null) {
            scope.minY = (Float) vertical.getValue().invoke();
        }
        return Unit.INSTANCE;
    }
}
