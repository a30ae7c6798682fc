/*
 * Keeps the keyboard's user settings as Compose state backed by a preferences DataStore. The
 * constructor looks up the store through SettingsStore with the application context and seeds each
 * state with a default. It then launches a coroutine on the caller's scope that collects stored
 * settings. Changes go through update, which takes a Function1 over MutablePreferences, such as
 * BooleanSettingSetter, and launches an edit on Dispatchers.IO.
 */
package app.dictionary;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    public static final Preferences.Key<Boolean> hapticsKey = new Preferences.Key<>("haptics");
    /**
     * The level is kept as a string, not as a boolean like the other switches.
     */
    public static final Preferences.Key<String> hapticLevelKey = new Preferences.Key<>("haptic_level");
    public static final Preferences.Key<Boolean> doubleSpacePeriodKey = new Preferences.Key<>("double_space_period");
    public static final Preferences.Key<Boolean> langEsKey = new Preferences.Key<>("lang_es");
    public static final Preferences.Key<Boolean> langEnKey = new Preferences.Key<>("lang_en");
    public static final Preferences.Key<String> recentEmojisKey = new Preferences.Key<>("recent_emojis");
    /**
     * The recent emojis are stored as one string, one emoji a line; no emoji contains a line break.
     */
    public static final String RECENT_EMOJIS_SEPARATOR = "\n";

    /**
     * Owned by the caller; the collector and every update run as its children, so cancelling it
     * stops both.
     */
    public final CoroutineScope scope;
    public final DataStore<Preferences> store;
    public final MutableState<Boolean> hapticsEnabled;
    public final MutableState<HapticLevel> hapticLevel;
    public final MutableState<Boolean> doubleSpacePeriod;
    public final MutableState<Boolean> langEs;
    public final MutableState<Boolean> langEn;
    public final MutableState<List<String>> recentEmojis;

    public Settings(ContextWrapper context, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // getValue needs the KProperty from storeProperties[0] along with the context; the
        // delegate returns the same store each time.
        this.store = SettingsStore.settingsStore.getValue(applicationContext, SettingsStore.storeProperties[0]);
        // These defaults are what readers see until the launched collector sets other values:
        // haptics on at MEDIO, double-space period on, both languages on, and no recent emojis.
        this.hapticsEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.hapticLevel = SnapshotStateKt.mutableStateOf(HapticLevel.MEDIO, SnapshotStateKt.structuralEqualityPolicy());
        this.doubleSpacePeriod = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.langEs = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.langEn = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.recentEmojis = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        // Starts CollectSettingsCoroutine on the given scope as soon as settings exist.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CollectSettingsCoroutineKt.collectSettingsCoroutine(this, (CoroutineScope) s, (Continuation) c));
    }

    /**
     * Edits run in EditPreferencesCoroutine on the given scope with Dispatchers.IO as its context.
     */
    public final void update(Function1 editBlock) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineContext context = dispatcher;
        // The launched lambda ignores its CoroutineScope argument and passes only the continuation
        // on.
        Function2 editCoroutine = (s, c) -> EditPreferencesCoroutineKt.editPreferencesCoroutine(this, editBlock, (Continuation) c);
        // launch returns at once, so the edit has not run yet when update returns, and separate
        // calls each get their own coroutine.
        BuildersKt.launch(this.scope, context, CoroutineStart.DEFAULT, editCoroutine);
    }
}
