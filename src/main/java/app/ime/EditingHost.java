package app.ime;

import android.view.inputmethod.InputConnection;

import com.lanromex.trazo.TrazoImeService;

/**
 * The service's editing host: edits that go straight to the editor, outside the composing text.
 */
public final class EditingHost {
    public final TrazoImeService service;

    public EditingHost(TrazoImeService service) {
        this.service = service;
    }

    /**
     * Deletes the character before the cursor; does nothing without an editor.
     */
    public void deleteBeforeCursor() {
        InputConnection inputConnection = service.getCurrentInputConnection();
        if (inputConnection != null) inputConnection.deleteSurroundingTextInCodePoints(1, 0);
    }

    public void commitText(CharSequence text) {
        InputConnection inputConnection = service.getCurrentInputConnection();
        if (inputConnection != null) inputConnection.commitText(text, 1);
    }
}
