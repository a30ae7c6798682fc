package keyboard.action;

import kotlin.coroutines.Continuation;

public interface KeyAction extends ActionHandler {
    /**
     * Called with the editor context, the current input state and the continuation of the suspended call.
     */
    Object perform(EditorContext editorContext, InputState inputState, Continuation continuation);
}
