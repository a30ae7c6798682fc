package app.dictionary;

import androidx.datastore.preferences.protobuf.l0_2;

/* Adds one to the stored count of a word pair. */
public final class IncrementBigramCount extends z1.i_2 implements F1.e_2 {
    /**
     * The stored key is "b:", the first word, ">" and the second word, so "buenos" then "días"
     * gives "b:buenos>días".
     */
    public final String first;
    public final String second;
    public Object mutablePrefs;

    public IncrementBigramCount(String first, String second, x1.c_2 continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((IncrementBigramCount) m((Z0.b_2) obj, (x1.c_2) continuation)).o(t1.l_2.a);
    }

    /**
     * Each call returns a new instance holding the given mutable preferences; o reads them back
     * from that instance.
     */
    @Override
    public final x1.c_2 m(Object obj, x1.c_2 continuation) {
        IncrementBigramCount captured = new IncrementBigramCount(this.first, this.second, continuation);
        captured.mutablePrefs = obj;
        return captured;
    }

    @Override
    public final Object o(Object result) {
        Z0.b_2 mutablePrefs = (Z0.b_2) this.mutablePrefs;
        l0_2.K(result);
        String keyName = "b:" + this.first + ">" + this.second;
        G1.j_2.e(keyName, "name");
        Z0.d_2 key = new Z0.d_2(keyName);
        // A pair with no stored count starts at 0, so its first increment stores 1.
        Integer current = (Integer) mutablePrefs.c(key);
        int intValue = current != null ? current.intValue() : 0;
        mutablePrefs.e(key, new Integer(intValue + 1));
        return t1.l_2.a;
    }
}
