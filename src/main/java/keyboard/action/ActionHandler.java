package keyboard.action;

/**
 * Base of the key actions.
 */
public interface ActionHandler {
}
