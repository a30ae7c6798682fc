package app.dictionary;

import E.l0_2;

import O1.A_2;
import O1.H_2;
import O1.y_2;

import android.content.Context;
import android.content.ContextWrapper;

import u1.s_2;

public final class Settings {
    /**
     * These key names are what the settings store holds on disk, so renaming one leaves an already
     * stored value unread.
     */
    public static final Z0.d_2 hapticsKey = new Z0.d_2("haptics");
    public static final Z0.d_2 hapticLevelKey = new Z0.d_2("haptic_level");
    public static final Z0.d_2 doubleSpacePeriodKey = new Z0.d_2("double_space_period");
    public static final Z0.d_2 langEsKey = new Z0.d_2("lang_es");
    public static final Z0.d_2 langEnKey = new Z0.d_2("lang_en");
    public static final Z0.d_2 recentEmojisKey = new Z0.d_2("recent_emojis");

    public final y_2 scope;
    public final W0.h_2 store;
    public final l0_2 hapticsEnabled;
    public final l0_2 hapticLevel;
    public final l0_2 doubleSpacePeriod;
    public final l0_2 langEs;
    public final l0_2 langEn;
    public final l0_2 suggestions;

    public Settings(ContextWrapper context, y_2 scope) {
        G1.j_2.e(scope, "scope");
        this.scope = scope;
        // The store is opened with the application context rather than the wrapper passed in.
        Context applicationContext = context.getApplicationContext();
        G1.j_2.d(applicationContext, "getApplicationContext(...)");
        this.store = SettingsStore.settingsStore.a(applicationContext, SettingsStore.storeProperties[0]);
        // These in-memory values start as haptics on, level MEDIO, double-space period on and both
        // languages on.
        this.hapticsEnabled = E.b_2.k(Boolean.TRUE);
        this.hapticLevel = E.b_2.k(HapticLevel.MEDIO);
        this.doubleSpacePeriod = E.b_2.k(Boolean.TRUE);
        this.langEs = E.b_2.k(Boolean.TRUE);
        this.langEn = E.b_2.k(Boolean.TRUE);
        this.suggestions = E.b_2.k(s_2.d);
        // Starts SaveWordCountsCoroutine on the given scope as soon as settings exist.
        A_2.p(scope, null, new SaveWordCountsCoroutine(this, null), 3);
    }

    /**
     * Edits run in EditPreferencesCoroutine on the given scope with V1.d_2.f as its context.
     */
    public final void update(F1.c_2 editBlock) {
        V1.e_2 dispatcher = H_2.a;
        V1.d_2 context = V1.d_2.f;
        EditPreferencesCoroutine editCoroutine = new EditPreferencesCoroutine(this, editBlock, null);
        A_2.p(this.scope, context, editCoroutine, 2);
    }
}
