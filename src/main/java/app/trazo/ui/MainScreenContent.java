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

/**
 * Kind 0 installs content built from a kind 1 instance, and kind 1 renders the settings screen.
 */
public final class MainScreenContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // The low bits of the changed flags decide whether to run the body or skip the
                // group unchanged.
                if (composer.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // The inner lambda is a new instance of this class with kind 1, bound to the
                    // same activity.
                    ThemeKt.TrazoTheme((Function2) ComposableLambdaKt.rememberComposableLambda(718547625, true, new MainScreenContent(this.activity, 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    // settings must be set before composition; an unset value throws here.
                    Settings settings = this.activity.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    MainActivity activity = this.activity;
                    // Each callback is rebuilt only when activity changed or its slot is still
                    // empty. The two remembered values are read in this order, so swapping them
                    // swaps the slots.
                    boolean zChanged = composer2.changed(activity);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new SetupAction(activity, 1);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    MainActivity activity2 = this.activity;
                    boolean zChanged2 = composer2.changed(activity2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new SetupAction(activity2, 2);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    // Settings, then the kind 1 callback, then the kind 2 callback, passed in this
                    // order.
                    SettingsScreenKt.SettingsScreen(settings, function0, (Function0) objRememberedValue2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
