package app.gesture;

import B.t_2;

import E.p0_2;
import E.r_2;
import E.u0_2;

import Q.n_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.datastore.preferences.protobuf.l0_2;

import app.theme.Palette;
import app.ui.BoxPolicies;

import g0.p_2;

import java.util.Iterator;
import java.util.Map;

import k0.w_2;

import m0.x_2;

import n0.i0_2;

import u1.v_2;

import keyboard.keys.Direction;
import keyboard.keys.KeyDef;

/**
 * Composable key drawn as a rounded box holding its main character, one hint per swipe direction
 * and an optional shift arrow.
 */
public abstract class DirectionalKeyPad {
    public static final Object directionMap;

    public static final void drawKeyPad(KeyDef key, boolean remember, F1.c_2 onChar, F1.a_2 onValueChange,
                                        long content, n_2 modifier, r_2 composer, int changed) {
        char keyChar;
        G1.j_2.e(key, "key");
        G1.j_2.e(onChar, "onChar");
        composer.S(1647119972);
        // Two bits per argument: the higher bit means changed, the lower unchanged. For example,
        // key uses 4 or 2, remember uses 32 or 16, and modifier uses 131072 or 65536.
        int flags = changed | (composer.i(key) ? 4 : 2)
                | (composer.h(remember) ? 32 : 16)
                | (composer.i(onChar) ? 256 : 128)
                | (composer.i(onValueChange) ? 2048 : 1024)
                | (composer.f(content) ? 16384 : 8192)
                | (composer.g(modifier) ? 131072 : 65536);
        // 0x12492 means all six arguments reported unchanged with nothing forced, so drawing is
        // skipped.
        if (composer.K(flags & 0x1, (flags & 0x12493) != 0x12492)) {
            // 22 units converted through the current density value; this becomes the swipe radius.
            float radius = ((H0.c_2) composer.k(i0_2.h)).o(22);
            n_2 padded = androidx.compose.foundation.layout.b_2.b(modifier, 3);
            float cornerSize = 14;
            n_2 background2 = l0_2.q(androidx.compose.foundation.a_2.a(
                    androidx.compose.ui.graphics.a_2.a(padded, w.c_2.a(cornerSize)), Palette.keyBackground),
                    1.0f, X.n_2.a(Palette.keyBorder, 0.1f), w.c_2.a(cornerSize));
            Boolean remembered = remember;
            // The cached handler is rebuilt when the radius or key changes, or when onValueChange
            // or onChar are flagged changed.
            boolean changedHandler = composer.d(radius)
                    | composer.i(key)
                    | (flags & 0x1C00) == 2048
                    | (flags & 0x380) == 256;
            Object keyChar2 = composer.H();
            // E.l_2.a marks an empty slot, which happens on the first composition.
            if (changedHandler || keyChar2 == E.l_2.a) {
                keyChar2 = new RadiusPointerHandler(radius, key, onValueChange, onChar);
                composer.b0(keyChar2);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) keyChar2;
            g0.f_2 event = p_2.a;
            // Keyed on key and remember, so pointer input restarts when either changes.
            n_2 inputModifier = new SuspendPointerInputElement(key, remembered, handler, 4);
            n_2 combined = background2.c(inputModifier);
            w_2 fontColor = BoxPolicies.forAlignment(Q.c_2.d);
            int baseTextStyle = composer.P_3;
            p0_2 layoutConfig = composer.m();
            n_2 textProps = Q.p_2.b(composer, combined);
            m0.i_2.c.getClass();
            x_2 pluralInfo = m0.h_2.b;
            composer.U();
            // While inserting, the node is created; otherwise the existing one is reused.
            if (composer.O_3) {
                composer.l(pluralInfo);
            } else {
                composer.e0();
            }
            E.b_2.n(composer, m0.h_2.e, fontColor);
            E.b_2.n(composer, m0.h_2.d, layoutConfig);
            m0.g_2 color = m0.h_2.f;
            // Re-stores baseTextStyle only if it is new or differs from the stored value.
            if (composer.O_3 || !G1.j_2.a(composer.H(), baseTextStyle)) {
                L.c_2.h(baseTextStyle, composer, baseTextStyle, color);
            }
            StateUtilsHolder.apply(composer, textProps);
            composer.R(-1552123674);
            Iterator swipeIt = key.swipes.entrySet().iterator();
            Object directionMap;
            androidx.compose.foundation.layout.a_2 boxScope;
            // directionMap and boxScope are read each pass so both are set after the loop ends.
            while (true) {
                boolean hasNext = swipeIt.hasNext();
                directionMap = DirectionalKeyPad.directionMap;
                boxScope = androidx.compose.foundation.layout.a_2.a;
                if (!hasNext) {
                    break;
                }
                Map.Entry swipe = (Map.Entry) swipeIt.next();
                Direction dir = (Direction) swipe.getKey();
                char originalText = (Character) swipe.getValue();
                Q.f_2 align = (Q.f_2) ((Map) directionMap).get(dir);
                // Directions that have no alignment entry get no hint.
                if (align != null) {
                    // remember acts as the upper-case switch for both hints and the main label.
                    if (remember) {
                        char uppercased = Character.toUpperCase(originalText);
                        originalText = uppercased;
                    }
                    String text = String.valueOf(originalText);
                    long textColor = Palette.hintText;
                    long swipeText = I1.a_2.w(11);
                    t_2.b(
                            text,
                            androidx.compose.foundation.layout.b_2.c(boxScope.a(align), 6.0f, 3.0f),
                            textColor,
                            swipeText,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            3456,
                            0,
                            131056
                    );
                }
            }
            // Closes the group opened before the swipe loop.
            composer.p(false);
            Direction shiftDir = key.shiftDir;
            // Both branches open and close a group, each with its own key, so the slot layout
            // stays stable whether or not shift is present.
            if (shiftDir == null) {
                composer.R(-870770456);
                composer.p(false);
            } else {
                composer.R(-870770455);
                Object shiftAlign = ((Map) directionMap).get(shiftDir);
                // A shift direction with no alignment draws nothing but still keeps the group
                // balanced.
                if (((Q.f_2) shiftAlign) == null) {
                    composer.R(-1095294876);
                    composer.p(false);
                } else {
                    composer.R(-1095294875);
                    long shiftSize = I1.a_2.w(13);
                    z0.l_2 shiftStyle = z0.l_2.i;
                    String shiftLabel = "\u21e7";
                    t_2.b(
                            shiftLabel,
                            androidx.compose.foundation.layout.b_2.c(boxScope.a((Q.f_2) shiftAlign), 6.0f, 3.0f),
                            content,
                            shiftSize,
                            shiftStyle,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            flags >> 6 & 0x380 | 0x30C06,
                            0,
                            131024
                    );
                    composer.p(false);
                }
                composer.p(false);
            }
            if (remember) {
                keyChar = key.baseChar;
                keyChar = Character.toUpperCase(keyChar);
            } else {
                keyChar = key.baseChar;
            }
            String labelText = String.valueOf(keyChar);
            long labelColor = X.n_2.c;
            long w11 = I1.a_2.w(22);
            z0.l_2 labelStyle = z0.l_2.h;
            t_2.b(
                    labelText,
                    boxScope.a(Q.c_2.h),
                    labelColor,
                    w11,
                    labelStyle,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    200064,
                    0,
                    131024
            );
            // Ends the node started with U().
            composer.p(true);
        } else {
            composer.N();
        }
        // A scope is null when nothing here can restart; in that case no restart lambda is
        // registered.
        u0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new KeyboardContent(key, remember, onChar, onValueChange, content, modifier, changed);
        }

    }

    // Where the hint of each swipe direction sits inside the key.
    static {
        // The eight compass directions, each mapped to an alignment; directions not listed here
        // draw no hint.
        t1.f_2[] entries = new t1.f_2[8];

        entries[0] = new t1.f_2(Direction.N, Q.c_2.e);
        entries[1] = new t1.f_2(Direction.NE, Q.c_2.f);
        entries[2] = new t1.f_2(Direction.E, Q.c_2.i);
        entries[3] = new t1.f_2(Direction.SE, Q.c_2.l);
        entries[4] = new t1.f_2(Direction.S, Q.c_2.k);
        entries[5] = new t1.f_2(Direction.SW, Q.c_2.j);
        entries[6] = new t1.f_2(Direction.W, Q.c_2.g);
        entries[7] = new t1.f_2(Direction.NW, Q.c_2.d);

        directionMap = v_2.O(entries);
    }
}
