package keyboard.action;

import E.InputState;

import m0.EditorContext;
import m0.ActionHandler;

import kotlin.coroutines.Continuation;

public interface KeyAction extends ActionHandler {
    /**
     * Called with the editor context, the current input state and the continuation of the suspended call.
     */
    Object perform(EditorContext editorContext, InputState inputState, Continuation continuation);
}
