package app.holder;

/**
 * The cache that a CacheHolder creates with itself.
 */
public final class Cache {
}
