/*
 * The key set in use; the input handler starts at LETTERS and setMode changes it.
 */
package app.ime;

public enum KeyboardMode {
    LETTERS,
    SYMBOLS,
    EMOJIS
}
