/*
 * Keeps an InputKind in Compose snapshot state; with structural equality, assigning an equal kind
 * triggers no recomposition.
 */
package inputsource;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class InputKindHolder implements InputKindSource {
   public final MutableState state;

   public InputKindHolder(final int newKind) {
      this.state = SnapshotStateKt.mutableStateOf(new InputKind(newKind), SnapshotStateKt.structuralEqualityPolicy());
   }
}
