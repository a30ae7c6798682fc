package keyboard.action;

/**
 * The input state that a key action receives.
 */
public interface InputState {
}
