package app.gesture;

import E.r_2;

import Q.n_2;

import keyboard.keys.KeyDef;

/**
 * Restart lambda that recomposes drawKeyPad with the same arguments it was first called with.
 */
public final class KeyboardContent implements F1.e_2 {
    public final KeyDef key;
    public final boolean repeatable;
    public final F1.c_2 onChar;
    public final F1.a_2 onAction;
    public final long timeMillis;
    public final n_2 modifier;

    /**
     * changedFlags is accepted but not stored; the restart uses a fresh value instead.
     */
    public KeyboardContent(KeyDef key, boolean repeatable, F1.c_2 onChar, F1.a_2 onAction, long timeMillis, n_2 modifier, int changedFlags) {
        this.key = key;
        this.repeatable = repeatable;
        this.onChar = onChar;
        this.onAction = onAction;
        this.timeMillis = timeMillis;
        this.modifier = modifier;
    }

    @Override
    public Object f(Object composer, Object changed) {
        r_2 composerObj = (r_2) composer;
        ((Integer) changed).getClass();
        // Forces bit 0 so the re-run composes even if nothing else reports a change.
        int changedFlags = E.b_2.p(1);
        DirectionalKeyPad.drawKeyPad(key, repeatable, onChar, onAction, timeMillis, modifier, composerObj, changedFlags);
        return t1.l_2.a;
    }
}
