package m0;

/**
 * Base of the key actions.
 */
public interface ActionHandler {
}
