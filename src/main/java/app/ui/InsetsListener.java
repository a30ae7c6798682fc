package app.ui;

import android.os.Build;
import android.view.View;

import androidx.datastore.preferences.protobuf.l0_2;

/**
 * Routes window insets into the host's two inset holders; while an inset animation runs, only the
 * primary holder follows and the secondary one waits until the animation ends.
 */
public final class InsetsListener implements Runnable, S0.e_2, View.OnAttachStateChangeListener {
    public final InsetsHost host;
    public final int dispatchMode;
    public boolean animating;
    public boolean deferred;
    public S0.O_2 insetsCompat;
    public S0.O_2 lastInsets;

    public InsetsListener(InsetsHost host) {
        this.host = host;
        // Mode is 1 when the host lets insets pass through and 0 when it consumes them.
        this.dispatchMode = !host.consumeInsets ? 1 : 0;
    }

    public final S0.O_2 a(View view, S0.O_2 insets) {
        // Kept so that b() or run() can apply the latest insets once an animation finishes.
        lastInsets = insets;
        InsetsHost host = this.host;
        host.primaryInsets.setInsets(l0_2.L(insets.a.f(8)));
        // During an animation the secondary holder and the host update are held back.
        if (animating) {
            // On API 30 the insets are delivered again from run().
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!deferred) {
            host.secondaryInsets.setInsets(l0_2.L(insets.a.f(8)));
            InsetsHost.update(host, insets);
        }

        // A consuming host returns the shared instance S0.O_2.b in place of the insets, so
        // children never see the originals.
        return host.consumeInsets ? S0.O_2.b : insets;
    }

    public final void b(S0.y_2 animationInfo) {
        animating = false;
        deferred = false;
        S0.O_2 insets = lastInsets;
        // A zero value from animationInfo.a.a() skips applying the stored insets; the state flags
        // still reset either way.
        if (animationInfo.a.a() != 0L && insets != null) {
            InsetsHost host = this.host;
            host.secondaryInsets.setInsets(l0_2.L(insets.a.f(8)));
            host.primaryInsets.setInsets(l0_2.L(insets.a.f(8)));
            InsetsHost.update(host, insets);
        }
        // Cleared so that a later run() finds nothing pending and applies no stale insets.
        lastInsets = null;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Asks for a fresh dispatch so a() runs again once the view is attached.
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) { }

    @Override
    public void run() {
        // Only acts when a() posted it while animating; otherwise it is a no-op.
        if (animating) {
            animating = false;
            deferred = false;
            S0.O_2 insets = lastInsets;
            if (insets != null) {
                InsetsHost host = this.host;
                host.secondaryInsets.setInsets(l0_2.L(insets.a.f(8)));
                InsetsHost.update(host, insets);
                lastInsets = null;
            }
        }
    }
}
