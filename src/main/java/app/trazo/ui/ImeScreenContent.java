/*
 * Composable content for the input-method service. Kind 0 wraps the screen in TrazoTheme and uses
 * a remembered kind 1 instance of this class as the theme's content. Kind 1 renders KeyboardScreen
 * from the service's controller and settings. Both kinds skip their body through skipToGroupEnd
 * when shouldExecute declines.
 */
package app.trazo.ui;

import app.dictionary.Settings;
import app.ime.KeyboardInputHandler;
import com.lanromex.trazo.TrazoImeService;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.theme.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class ImeScreenContent implements Function2 {
    public final int kind;
    public final TrazoImeService service;

    public ImeScreenContent(TrazoImeService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // shouldExecute gets whether the low two bits of changed differ from 2, plus bit
                // 0. For example, changed 2 passes false and 0, while changed 3 passes true and 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The fixed key lets the composer hand back the same remembered kind 1 lambda
                    // on later recompositions instead of a new object.
                    ThemeKt.TrazoTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-2060733880, true, new ImeScreenContent(this.service, 1), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    KeyboardInputHandler controller = this.service.controller;
                    if (controller == null) {
                        // An unset controller throws UninitializedPropertyAccessException naming
                        // the property. The throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    // Both fields are read on each execution, so an assignment made later on the
                    // service is seen the next time this body runs.
                    Settings settings = this.service.settings;
                    if (settings != null) {
                        // Passes 0 as the flags, unlike the restart lambdas that use updateChangedFlags.
                        KeyboardScreenKt.KeyboardScreen(controller, settings, composer2, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
