package inputsource;

/**
 * Something that holds the current input kind.
 */
public interface InputKindSource {
}
