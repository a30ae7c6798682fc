package m0;

/**
 * The editor that a key action works on.
 */
public interface EditorContext {
}
