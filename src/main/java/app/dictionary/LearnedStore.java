/*
 * Holds the process-wide preferences DataStore delegate for the file named "trazo_learned". It
 * also holds the property reference that the delegate's getValue needs as its second argument. The
 * delegate has no corruption handler and no migrations. It does its file work on a scope built
 * from Dispatchers.IO and a SupervisorJob, so one failed child does not cancel the others.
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

public abstract class LearnedStore {
    public static final KProperty[] storeProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> learnedStoreDelegate;

    static {
        // A reflective property reference is built by hand, so that Java callers can pass a
        // KProperty to getValue.
        PropertyReference1Impl property = new PropertyReference1Impl(LearnedStore.class, "trazoLearnedStore",
                "getTrazoLearnedStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        KProperty1 registered = Reflection.property1(property);
        storeProperties = new KProperty[]{registered};
        // The preferencesDataStore delegate hands out one DataStore per file name, so repeated
        // getValue calls share the same store.
        learnedStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("trazo_learned", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null))));
    }
}
