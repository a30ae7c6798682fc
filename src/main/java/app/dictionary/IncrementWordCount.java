/*
 * Suspend block that adds one to a word's counter in MutablePreferences. invoke calls create,
 * which makes a new instance carrying the preferences, then runs invokeSuspend on it with Unit.
 * The work finishes in that one call because nothing in it suspends.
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

/* Adds one to the stored count of a word. */
public final class IncrementWordCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String word;
    /**
     * Set only on the copy returned by create; invokeSuspend casts it back to MutablePreferences.
     */
    public Object mutablePrefs;

    public IncrementWordCount(String word, Continuation continuation) {
        super(2, continuation);
        this.word = word;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IncrementWordCount) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IncrementWordCount captured = new IncrementWordCount(this.word, continuation);
        captured.mutablePrefs = obj;
        return captured;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences mutablePrefs = (MutablePreferences) this.mutablePrefs;
        ResultKt.throwOnFailure(result);
        // The key name is the word prefixed by "w:", so "casa" is counted under "w:casa"; the case
        // of the word is kept as given.
        String keyName = "w:".concat(this.word);
        Intrinsics.checkNotNullParameter(keyName, "name");
        Preferences.Key key = new Preferences.Key(keyName);
        Integer current = (Integer) mutablePrefs.get(key);
        // An absent key counts as 0, so a first sighting stores 1.
        int intValue = current != null ? current.intValue() : 0;
        mutablePrefs.set(key, new Integer(intValue + 1));
        return Unit.INSTANCE;
    }
}
