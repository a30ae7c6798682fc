/*
 * Draws one keyboard key as a rounded box with Compose. It centres the main character and places a
 * small hint for each swipe direction at the matching edge or corner. A shift glyph can sit in one
 * direction as well. Pointer input goes to a remembered RadiusPointerHandler, which receives the
 * key, the swipe radius and both callbacks. When the composer asks to recompose, KeyboardContent
 * calls drawKeyPad again with the same arguments.
 */
package app.gesture;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.Palette;
import app.ui.BoxPolicies;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import keyboard.keys.Direction;
import keyboard.keys.KeyDef;

public abstract class DirectionalKeyPad {
    /**
     * Read-only map from each of the eight compass Directions to the Alignment where that
     * direction's label sits. It is built once in the static block at the end of the class.
     */
    public static final Object directionMap;

    /**
     * Emits one Box-like layout node and its text children inside a restart group. The bits in
     * changed come from the caller, and each argument adds its own bits on top of them.
     */
    public static final void drawKeyPad(KeyDef key, boolean upperCase, Function1 onChar, Function0 onShift,
                                        long shiftColor, Modifier modifier, Composer composer, int changed) {
        char keyChar;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(onChar, "onChar");
        composer.startRestartGroup(1647119972);
        // Two bits per argument: the higher bit means changed, the lower unchanged. For example,
        // key uses 4 or 2, upperCase uses 32 or 16, and modifier uses 131072 or 65536.
        int flags = changed | (composer.changedInstance(key) ? 4 : 2)
                | (composer.changed(upperCase) ? 32 : 16)
                | (composer.changedInstance(onChar) ? 256 : 128)
                | (composer.changedInstance(onShift) ? 2048 : 1024)
                | (composer.changed(shiftColor) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        // Each argument sets its "unchanged" bit when it did not change: 2, 16, 128, 1024, 8192
        // and 65536. These add up to 74898, which is 0x12492. If all six are unchanged and bit 0
        // is clear, the masked value equals 0x12492 and the whole body is skipped.
        if (composer.shouldExecute((flags & 0x12493) != 0x12492, flags & 0x1)) {
            // The swipe radius is 22 dp turned into pixels with the current density, so it changes
            // when the density does.
            float radius = ComposeForwarders.dpToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 22);
            Modifier padded = ComposeForwarders.paddingDp(modifier, 3);
            float cornerSize = 14;
            // Padding comes first so the 3 dp gap stays outside the key. Clipping comes before the
            // background so the fill gets the 14 dp rounded corners. The border uses the same
            // corner shape, with a 1.0 width and keyBorder at 10% alpha.
            Modifier keyModifier = ComposeForwarders.borderDp(ComposeForwarders.backgroundColor(
                    ClipKt.clip(padded, ComposeForwarders.roundedCornerDp(cornerSize)), Palette.keyBackground),
                    1.0f, ComposeForwarders.withAlpha(Palette.keyBorder, 0.1f), ComposeForwarders.roundedCornerDp(cornerSize));
            Boolean upperCaseKey = upperCase;
            // The cached handler is rebuilt when the radius or key changes, or when onShift
            // or onChar are flagged changed.
            boolean changedHandler = composer.changed(radius)
                    | composer.changedInstance(key)
                    | (flags & 0x1C00) == 2048
                    | (flags & 0x380) == 256;
            Object rememberedHandler = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks an empty slot, which happens on the first composition.
            if (changedHandler || rememberedHandler == Composer.Companion.getEmpty()) {
                // A fresh handler replaces the stored one whenever any of its four inputs may
                // differ, so gestures never use a stale radius or callback.
                rememberedHandler = new RadiusPointerHandler(radius, key, onShift, onChar);
                composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // Keyed on key and upperCase, so pointer input restarts when either changes.
            Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, key, upperCaseKey, handler);
            Modifier combined = keyModifier.then(inputModifier);
            // Children that are not aligned themselves fall back to the top-start corner.
            MeasurePolicy measurePolicy = BoxPolicies.forAlignment(Alignment.Companion.getTopStart());
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, combined);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created. Later passes reuse the existing
            // node and only update it through the setters below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written to the
            // node in this order, before any children are emitted.
            ComposeForwarders.setNode(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeForwarders.setNode(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Re-stores compoundKeyHash only if it is new or differs from the stored value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            ComposeForwarders.setNode(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The number of hints depends on key.swipes, so they live in their own replaceable
            // group, apart from the fixed content that follows.
            composer.startReplaceGroup(-1552123674);
            Iterator swipeIterator = key.swipes.entrySet().iterator();
            Object directionMap;
            BoxScopeInstance boxScope;
            // directionMap and boxScope are assigned before the hasNext check, so both are set
            // even when key.swipes is empty. The shift glyph and the main label below rely on
            // them.
            while (true) {
                boolean hasNext = swipeIterator.hasNext();
                directionMap = DirectionalKeyPad.directionMap;
                boxScope = BoxScopeInstance.INSTANCE;
                if (!hasNext) {
                    break;
                }
                Map.Entry swipe = (Map.Entry) swipeIterator.next();
                Direction dir = (Direction) swipe.getKey();
                char hint = (Character) swipe.getValue();
                // A direction with no entry in directionMap draws no hint.
                Alignment align = (Alignment) ((Map) directionMap).get(dir);
                if (align != null) {
                    // upperCase applies to both hints and the main label.
                    if (upperCase) {
                        char uppercased = Character.toUpperCase(hint);
                        hint = uppercased;
                    }
                    // Each hint is one character at 11 sp in Palette.hintText, with no font
                    // weight. It is padded 6 by 3 away from its edge.
                    String text = String.valueOf(hint);
                    long hintColor = Palette.hintText;
                    long hintSize = TextUnitKt.getSp(11);
                    ComposeForwarders.keyText(
                            text,
                            ComposeForwarders.paddingDp(boxScope.align(Modifier.Companion, align), 6.0f, 3.0f),
                            hintColor,
                            hintSize,
                            null,
                            composer,
                            3456
                    );
                }
            }
            composer.endReplaceGroup();
            // The shift glyph is drawn only when shiftDir is set and has an alignment. Each branch
            // uses its own group key so the slot table keeps the two layouts apart.
            Direction shiftDir = key.shiftDir;
            if (shiftDir == null) {
                composer.startReplaceGroup(-870770456);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-870770455);
                Object shiftAlign = ((Map) directionMap).get(shiftDir);
                if (((Alignment) shiftAlign) == null) {
                    composer.startReplaceGroup(-1095294876);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1095294875);
                    long shiftSize = TextUnitKt.getSp(13);
                    FontWeight shiftWeight = FontWeight.Companion.getSemiBold();
                    String shiftLabel = "\u21e7";
                    // The glyph uses the caller's shiftColor at 13 sp semibold, in the same padded
                    // slot as a hint. A hint for the same direction would therefore overlap it.
                    ComposeForwarders.keyText(
                            shiftLabel,
                            ComposeForwarders.paddingDp(boxScope.align(Modifier.Companion, (Alignment) shiftAlign), 6.0f, 3.0f),
                            shiftColor,
                            shiftSize,
                            shiftWeight,
                            composer,
                            flags >> 6 & 0x380 | 0x6C06
                    );
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // key.center is the main label. With upperCase, for example, a stored 'a' is shown as
            // 'A'.
            if (upperCase) {
                keyChar = key.center;
                keyChar = Character.toUpperCase(keyChar);
            } else {
                keyChar = key.center;
            }
            String labelText = String.valueOf(keyChar);
            long labelColor = Palette.label;
            // The main label is 22 sp bold in Palette.label and centred, and it is drawn last.
            long labelSize = TextUnitKt.getSp(22);
            FontWeight labelWeight = FontWeight.Companion.getBold();
            ComposeForwarders.keyText(
                    labelText,
                    boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()),
                    labelColor,
                    labelSize,
                    labelWeight,
                    composer,
                    28032
            );
            // Ends the node started with startReusableNode().
            composer.endNode();
        } else {
            // Nothing relevant changed, so the slots written last time are kept as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it. The lambda stored there redraws the key with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeyboardContent(key, upperCase, onChar, onShift, shiftColor, modifier, changed));
        }

    }

    // Where the hint of each swipe direction sits inside the key.
    static {
        // The directions go clockwise from N. Each is paired with the alignment in that compass
        // position: N at top centre, E at centre end, S at bottom centre and W at centre start,
        // with the diagonals at the corners.
        Pair[] entries = new Pair[8];

        entries[0] = new Pair(Direction.N, Alignment.Companion.getTopCenter());
        entries[1] = new Pair(Direction.NE, Alignment.Companion.getTopEnd());
        entries[2] = new Pair(Direction.E, Alignment.Companion.getCenterEnd());
        entries[3] = new Pair(Direction.SE, Alignment.Companion.getBottomEnd());
        entries[4] = new Pair(Direction.S, Alignment.Companion.getBottomCenter());
        entries[5] = new Pair(Direction.SW, Alignment.Companion.getBottomStart());
        entries[6] = new Pair(Direction.W, Alignment.Companion.getCenterStart());
        entries[7] = new Pair(Direction.NW, Alignment.Companion.getTopStart());

        directionMap = MapsKt.mapOf(entries);
    }
}
