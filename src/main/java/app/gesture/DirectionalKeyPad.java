package app.gesture;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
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

/**
 * Composable key drawn as a rounded box holding its main character, one hint per swipe direction
 * and an optional shift arrow.
 */
public abstract class DirectionalKeyPad {
    public static final Object directionMap;

    public static final void drawKeyPad(KeyDef key, boolean remember, Function1 onChar, Function0 onValueChange,
                                        long content, Modifier modifier, Composer composer, int changed) {
        char keyChar;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(onChar, "onChar");
        composer.startRestartGroup(1647119972);
        // Two bits per argument: the higher bit means changed, the lower unchanged. For example,
        // key uses 4 or 2, remember uses 32 or 16, and modifier uses 131072 or 65536.
        int flags = changed | (composer.changedInstance(key) ? 4 : 2)
                | (composer.changed(remember) ? 32 : 16)
                | (composer.changedInstance(onChar) ? 256 : 128)
                | (composer.changedInstance(onValueChange) ? 2048 : 1024)
                | (composer.changed(content) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        // 0x12492 means all six arguments reported unchanged with nothing forced, so drawing is
        // skipped.
        if (composer.shouldExecute((flags & 0x12493) != 0x12492, flags & 0x1)) {
            // 22 units converted through the current density value; this becomes the swipe radius.
            float radius = ComposeForwarders.dpToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 22);
            Modifier padded = ComposeForwarders.paddingDp(modifier, 3);
            float cornerSize = 14;
            Modifier background2 = ComposeForwarders.borderDp(ComposeForwarders.backgroundColor(
                    ClipKt.clip(padded, ComposeForwarders.roundedCornerDp(cornerSize)), Palette.keyBackground),
                    1.0f, ComposeForwarders.withAlpha(Palette.keyBorder, 0.1f), ComposeForwarders.roundedCornerDp(cornerSize));
            Boolean remembered = remember;
            // The cached handler is rebuilt when the radius or key changes, or when onValueChange
            // or onChar are flagged changed.
            boolean changedHandler = composer.changed(radius)
                    | composer.changedInstance(key)
                    | (flags & 0x1C00) == 2048
                    | (flags & 0x380) == 256;
            Object keyChar2 = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks an empty slot, which happens on the first composition.
            if (changedHandler || keyChar2 == Composer.Companion.getEmpty()) {
                keyChar2 = new RadiusPointerHandler(radius, key, onValueChange, onChar);
                composer.updateRememberedValue(keyChar2);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) keyChar2;
            // Keyed on key and remember, so pointer input restarts when either changes.
            Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, key, remembered, handler);
            Modifier combined = background2.then(inputModifier);
            MeasurePolicy fontColor = BoxPolicies.forAlignment(Alignment.Companion.getTopStart());
            int baseTextStyle = composer.getCompoundKeyHash();
            CompositionLocalMap layoutConfig = composer.getCurrentCompositionLocalMap();
            Modifier textProps = ComposedModifierKt.materializeModifier(composer, combined);
            ComposeUiNode.Companion.getClass();
            Function0 pluralInfo = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting, the node is created; otherwise the existing one is reused.
            if (composer.getInserting()) {
                composer.createNode(pluralInfo);
            } else {
                composer.useNode();
            }
            ComposeForwarders.setNode(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), fontColor);
            ComposeForwarders.setNode(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutConfig);
            Function2 color = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Re-stores baseTextStyle only if it is new or differs from the stored value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), baseTextStyle)) {
                composer.updateRememberedValue(baseTextStyle); composer.apply(baseTextStyle, color);
            }
            ComposeForwarders.setNode(composer, ComposeUiNode.Companion.getSetModifier(), textProps);
            composer.startReplaceGroup(-1552123674);
            Iterator swipeIt = key.swipes.entrySet().iterator();
            Object directionMap;
            BoxScopeInstance boxScope;
            // directionMap and boxScope are read each pass so both are set after the loop ends.
            while (true) {
                boolean hasNext = swipeIt.hasNext();
                directionMap = DirectionalKeyPad.directionMap;
                boxScope = BoxScopeInstance.INSTANCE;
                if (!hasNext) {
                    break;
                }
                Map.Entry swipe = (Map.Entry) swipeIt.next();
                Direction dir = (Direction) swipe.getKey();
                char originalText = (Character) swipe.getValue();
                Alignment align = (Alignment) ((Map) directionMap).get(dir);
                // Directions that have no alignment entry get no hint.
                if (align != null) {
                    // remember acts as the upper-case switch for both hints and the main label.
                    if (remember) {
                        char uppercased = Character.toUpperCase(originalText);
                        originalText = uppercased;
                    }
                    String text = String.valueOf(originalText);
                    long textColor = Palette.hintText;
                    long swipeText = TextUnitKt.getSp(11);
                    ComposeForwarders.keyText(
                            text,
                            ComposeForwarders.paddingDp(boxScope.align(Modifier.Companion, align), 6.0f, 3.0f),
                            textColor,
                            swipeText,
                            null,
                            composer,
                            3456
                    );
                }
            }
            // Closes the group opened before the swipe loop.
            composer.endReplaceGroup();
            Direction shiftDir = key.shiftDir;
            // Both branches open and close a group, each with its own key, so the slot layout
            // stays stable whether or not shift is present.
            if (shiftDir == null) {
                composer.startReplaceGroup(-870770456);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-870770455);
                Object shiftAlign = ((Map) directionMap).get(shiftDir);
                // A shift direction with no alignment draws nothing but still keeps the group
                // balanced.
                if (((Alignment) shiftAlign) == null) {
                    composer.startReplaceGroup(-1095294876);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1095294875);
                    long shiftSize = TextUnitKt.getSp(13);
                    FontWeight shiftStyle = FontWeight.Companion.getSemiBold();
                    String shiftLabel = "\u21e7";
                    ComposeForwarders.keyText(
                            shiftLabel,
                            ComposeForwarders.paddingDp(boxScope.align(Modifier.Companion, (Alignment) shiftAlign), 6.0f, 3.0f),
                            content,
                            shiftSize,
                            shiftStyle,
                            composer,
                            flags >> 6 & 0x380 | 0x6C06
                    );
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            if (remember) {
                keyChar = key.center;
                keyChar = Character.toUpperCase(keyChar);
            } else {
                keyChar = key.center;
            }
            String labelText = String.valueOf(keyChar);
            long labelColor = ColorKt.Color(0xFFFFFFFF);
            long w11 = TextUnitKt.getSp(22);
            FontWeight labelStyle = FontWeight.Companion.getBold();
            ComposeForwarders.keyText(
                    labelText,
                    boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()),
                    labelColor,
                    w11,
                    labelStyle,
                    composer,
                    28032
            );
            // Ends the node started with startReusableNode().
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is null when nothing here can restart; in that case no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeyboardContent(key, remember, onChar, onValueChange, content, modifier, changed));
        }

    }

    // Where the hint of each swipe direction sits inside the key.
    static {
        // The eight compass directions, each mapped to an alignment; directions not listed here
        // draw no hint.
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
