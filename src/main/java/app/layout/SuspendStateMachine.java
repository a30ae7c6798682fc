/*
 * A continuation frame for AccessibilityHost.processSuspend. Its fields carry the locals and
 * resume point across suspensions, and each resume stores the result and re-enters processSuspend
 * with this same frame.
 */
package app.layout;

import androidx.collection.MutableIntSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SuspendStateMachine extends ContinuationImpl {
    public AccessibilityHost owner;
    public MutableIntSet cursor;
    public Flow flow;
    public final AccessibilityHost host;
    public Object result;
    public int label;

    public SuspendStateMachine(AccessibilityHost accessibilityHost, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = accessibilityHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as being resumed before control returns
        // to processSuspend.
        this.label |= Integer.MIN_VALUE;
        return this.host.processSuspend(this);
    }
}
