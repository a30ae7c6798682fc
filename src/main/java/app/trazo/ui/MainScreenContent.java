/*
 * Composable content for MainActivity. Kind 0 applies TrazoTheme around a remembered kind 1
 * instance. Kind 1 reads the activity's settings and shows SettingsScreen with two setup
 * callbacks. The callbacks are SetupAction objects kept in the composer's remembered slots and
 * rebuilt only when the activity instance changes, so recompositions reuse the same Function0
 * objects.
 */
package app.trazo.ui;

import com.lanromex.trazo.SetupAction;
import app.dictionary.Settings;
import com.lanromex.trazo.MainActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.theme.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ThemeKt.TrazoTheme((Function2) ComposableLambdaKt.rememberComposableLambda(718547625, true, new MainScreenContent(this.activity, 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Missing settings throw UninitializedPropertyAccessException before any slot
                    // is read or written.
                    Settings settings = this.activity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    MainActivity activity = this.activity;
                    // changed reports true when the activity differs from the one seen at this
                    // point in the previous composition.
                    boolean activityChanged = composer2.changed(activity);
                    Object rememberedEnable = composer2.rememberedValue();
                    // Empty means the slot was never filled, as on the first composition. Either
                    // case builds a fresh SetupAction and stores it for later passes.
                    if (activityChanged || rememberedEnable == Composer.Companion.getEmpty()) {
                        rememberedEnable = new SetupAction(activity, 1);
                        composer2.updateRememberedValue(rememberedEnable);
                    }
                    Function0 onEnable = (Function0) rememberedEnable;
                    MainActivity activity2 = this.activity;
                    boolean activityChanged2 = composer2.changed(activity2);
                    // This reads the next remembered slot, so the two remember blocks must keep
                    // this order for each callback to stay paired with its own slot.
                    Object rememberedChoose = composer2.rememberedValue();
                    if (activityChanged2 || rememberedChoose == Composer.Companion.getEmpty()) {
                        rememberedChoose = new SetupAction(activity2, 2);
                        composer2.updateRememberedValue(rememberedChoose);
                    }
                    // SetupAction kind 1 goes in as the first callback and kind 2 as the second,
                    // with flags 0.
                    SettingsScreenKt.SettingsScreen(settings, onEnable, (Function0) rememberedChoose, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
