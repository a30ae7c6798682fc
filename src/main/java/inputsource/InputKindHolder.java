package inputsource;

import snapshot.MutableValue;
import snapshot.StateFactory;

public final class InputKindHolder implements InputKindSource {
   public final MutableValue state;

   public InputKindHolder(final int newKind) {
      // Wrapped in a mutable snapshot value so readers of state see later replacements.
      this.state = StateFactory.mutableValueOf(new InputKind(newKind));
   }
}
