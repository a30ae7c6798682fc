/*
 * Restarts the key pad on recomposition. It keeps every argument drawKeyPad was called with and
 * calls drawKeyPad again with them when the composer invokes it.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import keyboard.keys.KeyDef;

public final class KeyboardContent implements Function2 {
    public final KeyDef key;
    public final boolean upperCase;
    public final Function1 onChar;
    public final Function0 onShift;
    public final long shiftColor;
    public final Modifier modifier;

    /**
     * changedFlags is taken as an argument but not stored.
     */
    public KeyboardContent(KeyDef key, boolean upperCase, Function1 onChar, Function0 onShift, long shiftColor, Modifier modifier, int changedFlags) {
        this.key = key;
        this.upperCase = upperCase;
        this.onChar = onChar;
        this.onShift = onShift;
        this.shiftColor = shiftColor;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        ((Integer) changed).getClass();
        // updateChangedFlags(1) sets bit 0. drawKeyPad passes that bit to shouldExecute, which
        // forces the body to run on this restart.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DirectionalKeyPad.drawKeyPad(key, upperCase, onChar, onShift, shiftColor, modifier, composerObj, changedFlags);
        return Unit.INSTANCE;
    }
}
