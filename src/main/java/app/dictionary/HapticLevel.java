package app.dictionary;

/**
 * Strength of the key-press vibration, from the lightest to the strongest; stored by name under
 * "haptic_level".
 */
public enum HapticLevel {
    SUAVE, MEDIO, FUERTE
}
