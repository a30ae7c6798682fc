package app.gesture;

import app.dictionary.DictionaryEntry;

/**
 * Deferred call that hands value to callback; kind only selects the cast.
 */
public final class DispatchAction implements F1.a_2 {
    public final int kind;
    public final F1.c_2 callback;
    public final Object value;

    public DispatchAction(F1.c_2 callback, Object value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object a() {
        // Kinds 0 and 1 both expect a String; any other kind expects a DictionaryEntry, and a
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                String text = (String) value;
                callback.i(text);
                break;
            case 1:
                String symbol = (String) value;
                callback.i(symbol);
                break;
            default:
                DictionaryEntry entry = (DictionaryEntry) value;
                callback.i(entry);
                break;
        }
        return t1.l_2.a;
    }
}
