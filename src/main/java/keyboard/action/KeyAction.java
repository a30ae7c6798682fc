package keyboard.action;

import E.InputState;

import m0.EditorContext;
import m0.ActionHandler;

import z1.ActionArgs;

public interface KeyAction extends ActionHandler {
    /**
     * Called with the editor context, the current input state and the action arguments.
     */
    Object perform(EditorContext editorContext, InputState inputState, ActionArgs actionArgs);
}
