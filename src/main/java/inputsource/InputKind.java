/*
 * An immutable value wrapper around an int kind, compared by value; toString gives "Touch" for 1,
 * "Keyboard" for 2, and "Error" for any other value.
 */
package inputsource;

// kind: 1 = touch, 2 = keyboard
public final class InputKind {
   public final int kind;

   public InputKind(final int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof InputKind) {
         int otherKind = ((InputKind)other).kind;
         if (this.kind == otherKind) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.kind);
   }

   @Override
   public final String toString() {
      return this.kind == 1 ? "Touch" : (this.kind == 2 ? "Keyboard" : "Error");
   }

}
