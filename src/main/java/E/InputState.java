package E;

/**
 * The input state that a key action receives.
 */
public interface InputState {
}
