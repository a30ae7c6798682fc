/*
 * A restart lambda for five two-argument composables in the settings and keyboard screens. Compose
 * calls it with a Composer and an Integer. kind chooses HapticLevelRow, Chip, KeyboardScreen,
 * DeleteKey or SuggestionBar, and the captured first and second values are cast to that
 * composable's parameter types and passed with the Composer.
 */
package app.trazo.ui;

import app.dictionary.HapticLevel;
import app.dictionary.Settings;
import app.ime.KeyboardInputHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeEventBinder implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * changed is not stored; only kind, first and second are kept.
     */
    public ComposeEventBinder(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds: 0 HapticLevel with Function1, 1 String with Function1, 2 KeyboardInputHandler with
        // Settings, 3 Modifier with Function0, any other a List with Function1. A mismatched pair
        // throws ClassCastException.
        switch (kind) {
            case 0:
                HapticLevel entry = (HapticLevel) this.first;
                Function1 function1 = (Function1) this.second;
                // The Composer comes from each invocation and is never stored, so every re-run
                // draws into whichever composer called it.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every kind passes RecomposeScopeImplKt.updateChangedFlags(1).
                SettingsScreenKt.HapticLevelRow(entry, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                String str = (String) this.first;
                Function1 function12 = (Function1) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                KeyboardScreenKt.Chip(str, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                KeyboardInputHandler keyboardInputHandler = (KeyboardInputHandler) this.first;
                Settings settings = (Settings) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 2 rebuilds the whole keyboard screen from the captured handler and
                // settings. ImeScreenContent calls the same composable directly with flags 0.
                KeyboardScreenKt.KeyboardScreen(keyboardInputHandler, settings, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                Modifier modifier = (Modifier) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                KeyboardScreenKt.DeleteKey(modifier, function0, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                List list = (List) this.first;
                Function1 function13 = (Function1) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any kind above 3, or any negative kind, reaches SuggestionBar, so a List and a
                // Function1 must be captured for those.
                KeyboardScreenKt.SuggestionBar(list, function13, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
