package app.dictionary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SuggestionDictionary owner;
    public SuggestionDictionary sink;
    public Object result;
    public int label;

    public EmitContinuation(SuggestionDictionary owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result and sets the sign bit of label before handing this object back to
        // restoreCounts.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreCounts$trazo(this);
    }
}
