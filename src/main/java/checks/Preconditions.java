/*
 * Static helpers that always throw the named unchecked exception with the given message; the Void
 * variant lets a failing call stand as an expression.
 */
package checks;

public abstract class Preconditions {
	public static final void failIllegalArgument(String message) {
		throw new IllegalArgumentException(message);
	}

	public static final Void failIllegalArgumentAsVoid(String message) {
		throw new IllegalArgumentException(message);
	}

	public static final void failIllegalState(String message) {
		throw new IllegalStateException(message);
	}

	public static final void failIndexOutOfBounds(String message) {
		throw new IndexOutOfBoundsException(message);
	}
}
