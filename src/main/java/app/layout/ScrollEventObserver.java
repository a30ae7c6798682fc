package app.layout;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import androidx.compose.ui.semantics.ScrollAxisRange;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The block run while a PendingNode's reads are observed: when the scroll positions moved since the
 * last run, a scroll event goes out; then the current positions are remembered.
 */
public final class ScrollEventObserver extends Lambda implements Function0 {
    public final int kind;
    public final PendingNode scope;
    public final AccessibilityHost host;

    public ScrollEventObserver(int kind, PendingNode scope, AccessibilityHost host) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        ScrollAxisRange horizontal = scope.horizontalScrollAxisRange;
        ScrollAxisRange vertical = scope.verticalScrollAxisRange;
        float deltaX = horizontal != null && scope.oldXValue != null ? (Float) horizontal.getValue().invoke() - scope.oldXValue : 0f;
        float deltaY = vertical != null && scope.oldYValue != null ? (Float) vertical.getValue().invoke() - scope.oldYValue : 0f;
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
            scope.oldXValue = (Float) horizontal.getValue().invoke();
        }
        if (vertical != null) {
            scope.oldYValue = (Float) vertical.getValue().invoke();
        }
        return Unit.INSTANCE;
    }
}
