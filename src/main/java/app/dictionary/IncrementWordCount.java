package app.dictionary;

import androidx.datastore.preferences.protobuf.l0_2;

/* Adds one to the stored count of a word. */
public final class IncrementWordCount extends z1.i_2 implements F1.e_2 {
    /**
     * The stored key is "w:" followed by this word, so "hola" is counted under "w:hola".
     */
    public final String word;
    public Object mutablePrefs;

    public IncrementWordCount(String word, x1.c_2 continuation) {
        super(2, continuation);
        this.word = word;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((IncrementWordCount) m((Z0.b_2) obj, (x1.c_2) continuation)).o(t1.l_2.a);
    }

    /**
     * Each call returns a new instance holding the given mutable preferences, so this instance's
     * own state is never reused.
     */
    @Override
    public final x1.c_2 m(Object obj, x1.c_2 continuation) {
        IncrementWordCount captured = new IncrementWordCount(this.word, continuation);
        captured.mutablePrefs = obj;
        return captured;
    }

    @Override
    public final Object o(Object result) {
        Z0.b_2 mutablePrefs = (Z0.b_2) this.mutablePrefs;
        l0_2.K(result);
        String keyName = "w:".concat(this.word);
        G1.j_2.e(keyName, "name");
        Z0.d_2 key = new Z0.d_2(keyName);
        // A word with no stored count starts at 0, so its first increment stores 1.
        Integer current = (Integer) mutablePrefs.c(key);
        int intValue = current != null ? current.intValue() : 0;
        mutablePrefs.e(key, new Integer(intValue + 1));
        return t1.l_2.a;
    }
}
