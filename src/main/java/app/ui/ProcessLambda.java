/*
 * A placement callback that puts one placeable at a fixed offset when a layout places its
 * children.
 */
package app.ui;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that places the placeable into the given placement scope at x, y.
 */
public final class ProcessLambda extends Lambda implements Function1 {
    public final Placeable placeable;
    public final int x;
    public final int y;

    public ProcessLambda(Placeable placeable, int x, int y) {
        super(1);
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope) {
        Placeable.PlacementScope placeableScope = (Placeable.PlacementScope) scope;
        // placeRelative mirrors x in right-to-left layouts. The last argument is a z-index of 0,
        // so it stacks in call order with its siblings.
        placeableScope.placeRelative(placeable, x, y, 0f);
        return Unit.INSTANCE;
    }
}
