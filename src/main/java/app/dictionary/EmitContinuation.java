package app.dictionary;

public final class EmitContinuation extends z1.c_2 {
    public final SuggestionDictionary owner;
    public SuggestionDictionary sink;
    public Object input;
    public int stateBits;

    public EmitContinuation(SuggestionDictionary owner, z1.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        // Keeps the result and sets the sign bit of stateBits before handing this object back to
        // restoreCounts.
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return SuggestionDictionary.restoreCounts(this.owner, this);
    }
}
