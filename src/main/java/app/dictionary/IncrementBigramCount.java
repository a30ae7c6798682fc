/*
 * Suspend block run against MutablePreferences. invoke builds a fresh copy through create, stores
 * the preferences on that copy, and runs invokeSuspend on it at once with Unit. The body has no
 * suspension points, so that single invokeSuspend call finishes the whole edit. The counter lives
 * under a string key that both words build, and a missing key counts as zero.
 */
package app.dictionary;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* Adds one to the stored count of a word pair. */
public final class IncrementBigramCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String first;
    public final String second;
    /**
     * Only copies made by create have this set; an instance made directly by the constructor holds
     * null here.
     */
    public Object mutablePrefs;

    public IncrementBigramCount(String first, String second, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IncrementBigramCount) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each call returns a new instance holding the given mutable preferences; invokeSuspend reads them back
     * from that instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IncrementBigramCount captured = new IncrementBigramCount(this.first, this.second, continuation);
        captured.mutablePrefs = obj;
        return captured;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences mutablePrefs = (MutablePreferences) this.mutablePrefs;
        // invoke always resumes with Unit, so this throws only if a failed Result is passed in by
        // another caller.
        ResultKt.throwOnFailure(result);
        // For first "hola" and second "que" the key name is "b:hola>que"; the order of the two
        // words matters.
        String keyName = "b:" + this.first + ">" + this.second;
        Intrinsics.checkNotNullParameter(keyName, "name");
        Preferences.Key key = new Preferences.Key(keyName);
        Integer current = (Integer) mutablePrefs.get(key);
        // A pair never seen before reads as null, so its first increment stores 1.
        int intValue = current != null ? current.intValue() : 0;
        // At Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
        mutablePrefs.set(key, new Integer(intValue + 1));
        return Unit.INSTANCE;
    }
}
