/*
 * A restart lambda for three composables. When Compose invokes it with a Composer and a flags
 * Integer, it calls SettingsScreen, EmojiGrid or SpaceBar again with the three captured values.
 * kind picks the target and fixes how first, second and third are cast. The Integer is unboxed but
 * its value is unused; the flags passed on are constants run through updateChangedFlags.
 */
package app.trazo.ui;

import app.dictionary.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeBinder implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * changed is accepted but not stored, so the flags sent to the composable depend only on kind.
     */
    public ComposeBinder(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs Settings and two Function0 values. Kind 1 needs a List, a Function1 and a
        // Modifier. Other kinds need a Modifier, a Function0 and a Function1.
        switch (kind) {
            case 0:
                Settings settings = (Settings) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.SettingsScreen(settings, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                List list = (List) this.first;
                Function1 function1 = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // EmojiGrid gets updateChangedFlags(385), while the other two targets get
                // updateChangedFlags(1).
                KeyboardScreenKt.EmojiGrid(list, function1, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                Modifier modifier2 = (Modifier) this.first;
                Function0 function03 = (Function0) this.second;
                Function1 function12 = (Function1) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every kind other than 0 or 1, including negative ones, lands on SpaceBar.
                KeyboardScreenKt.SpaceBar(modifier2, function03, function12, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
