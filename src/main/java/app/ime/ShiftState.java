/*
 * Shift modes: OFF types as given, ON capitalizes one letter, and LOCK keeps capitalizing.
 */
package app.ime;

public enum ShiftState {
    OFF,
    ON,
    LOCK
}
