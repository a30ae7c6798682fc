/*
 * Defines the process-wide delegate for the "trazo_settings" preferences file and the property
 * reference that its getValue requires. Settings reads its store through this pair, passing
 * storeProperties[0] with the application context. File work runs on an IO scope under a
 * SupervisorJob, there are no migrations, and there is no corruption handler.
 */
package app.dictionary;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class SettingsStore {
    public static final KProperty[] storeProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> settingsStore;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(SettingsStore.class, "trazoSettingsStore",
                "getTrazoSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        KProperty1 registered = Reflection.property1(property);
        storeProperties = new KProperty[]{registered};
        // The delegate caches one DataStore per name, so every Settings instance writes to the
        // same file.
        settingsStore = PreferenceDataStoreDelegateKt.preferencesDataStore("trazo_settings", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null))));
    }
}
