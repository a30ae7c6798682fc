package app.trazo.ui;

import androidx.datastore.preferences.protobuf.l0_2;
import app.dictionary.Settings;
import app.ime.KeyboardInputHandler;
import com.lanromex.trazo.TrazoImeService;
import compose.ComposableLambdas;
import content.ContentHost;
import core.Unit;
import functions.Function2;
import runtime.Composer;
import support.Checks;

/**
 * Kind 0 installs content built from a kind 1 instance, and kind 1 renders the input method UI.
 */
public final class ImeScreenContent implements Function2 {
    public final int kind;
    public final TrazoImeService service;

    public ImeScreenContent(TrazoImeService trazoImeService, int i) {
        this.kind = i;
        this.service = trazoImeService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                int defaultValue = TrazoImeService.DEFAULT_VALUE;
                // Runs the body only when the changed bits call for it; otherwise the group is
                // skipped unchanged.
                if (composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The inner lambda is a new instance of this class with kind 1, bound to the
                    // same service.
                    ContentHost.setContent(ComposableLambdas.composableLambda(-2060733880, new ImeScreenContent(this.service, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                int defaultValue2 = TrazoImeService.DEFAULT_VALUE;
                if (composer2.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // controller is checked before settings, so when both are unset, the
                    // controller error is reported.
                    KeyboardInputHandler imeInputHandler = this.service.controller;
                    if (imeInputHandler == null) {
                        Checks.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    Settings settings = this.service.settings;
                    if (settings != null) {
                        // Passes 0 as the flags, unlike the wrappers that use ChangedFlags.update.
                        l0_2.d(imeInputHandler, settings, composer2, 0);
                    } else {
                        Checks.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
