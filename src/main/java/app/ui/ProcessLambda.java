package app.ui;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that places state into the given placement scope at start and end.
 */
public final class ProcessLambda extends Lambda implements Function1 {
    public final Placeable state;
    public final int start;
    public final int end;

    public ProcessLambda(Placeable state, int start, int end) {
        super(1);
        this.state = state;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object invoke(Object scope) {
        Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) scope;
        placeableScope.placeRelative(state, start, end, 0f);
        // Returns the shared unit value; the result carries no data.
        return Unit.INSTANCE;
    }
}
