package com.lanromex.trazo;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two set-up steps of the settings screen: kind 1 opens the system's input-method settings,
 * where Trazo is enabled, and kind 2 opens the input-method chooser.
 */
public final class SetupAction implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public SetupAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        } else {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
        }
        return Unit.INSTANCE;
    }
}
