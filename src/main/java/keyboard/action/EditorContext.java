package keyboard.action;

/**
 * The editor that a key action works on.
 */
public interface EditorContext {
}
