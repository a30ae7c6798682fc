/*
 * A modifier element tied to an interaction source. It holds two observable states, both starting
 * as that source.
 */
package app.ui;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class StateKey implements Modifier.Element {
    public final InteractionSource source;
    public final MutableState first;
    public final MutableState second;

    /**
     * Both states use structural equality, so writing a value equal to the current one does not
     * trigger recomposition.
     */
    public StateKey(MutableInteractionSource source) {
        this.source = source;
        this.first = SnapshotStateKt.mutableStateOf(source, SnapshotStateKt.structuralEqualityPolicy());
        this.second = SnapshotStateKt.mutableStateOf(source, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateKey)) return false;
        // Only source is compared. Two keys with the same source are equal even when their states
        // hold different values.
        return Intrinsics.areEqual(((StateKey) other).source, this.source);
    }

    @Override
    public final int hashCode() {
        // Hashing uses source alone, which matches equals.
        return source.hashCode();
    }
}
