package app.ui;

import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Routes window insets into the host's two IME inset holders; while an inset animation runs, only the
 * animation target follows and the animation source waits until the animation ends.
 */
public final class InsetsListener implements Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public final WindowInsetsHolder host;
    public final int dispatchMode;
    public boolean animating;
    public boolean deferred;
    public WindowInsetsCompat insetsCompat;
    public WindowInsetsCompat lastInsets;

    public InsetsListener(WindowInsetsHolder host) {
        this.host = host;
        // Mode is 1 when the host lets insets pass through and 0 when it consumes them.
        this.dispatchMode = !host.getConsumes() ? 1 : 0;
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kept so that onEnd() or run() can apply the latest insets once an animation finishes.
        lastInsets = insets;
        WindowInsetsHolder host = this.host;
        host.updateImeAnimationTarget(insets);
        // During an animation the secondary holder and the host update are held back.
        if (animating) {
            // On API 30 the insets are delivered again from run().
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!deferred) {
            host.updateImeAnimationSource(insets);
            host.update(insets, 0);
        }

        // A consuming host returns the shared instance WindowInsetsCompat.CONSUMED in place of the insets, so
        // children never see the originals.
        return host.getConsumes() ? WindowInsetsCompat.CONSUMED : insets;
    }

    public final void onEnd(WindowInsetsAnimationCompat animationInfo) {
        animating = false;
        deferred = false;
        WindowInsetsCompat insets = lastInsets;
        // A zero value from animationInfo.getDurationMillis() skips applying the stored insets; the state flags
        // still reset either way.
        if (animationInfo.getDurationMillis() != 0L && insets != null) {
            WindowInsetsHolder host = this.host;
            host.updateImeAnimationSource(insets);
            host.updateImeAnimationTarget(insets);
            host.update(insets, 0);
        }
        // Cleared so that a later run() finds nothing pending and applies no stale insets.
        lastInsets = null;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Asks for a fresh dispatch so onApplyWindowInsets() runs again once the view is attached.
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) { }

    @Override
    public void run() {
        // Only acts when onApplyWindowInsets() posted it while animating; otherwise it is a no-op.
        if (animating) {
            animating = false;
            deferred = false;
            WindowInsetsCompat insets = lastInsets;
            if (insets != null) {
                WindowInsetsHolder host = this.host;
                host.updateImeAnimationSource(insets);
                host.update(insets, 0);
                lastInsets = null;
            }
        }
    }
}
