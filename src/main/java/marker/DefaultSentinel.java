package marker;

/**
 * This is the implementation of {@link Sentinel}.
 */
public final class DefaultSentinel implements Sentinel {
}
