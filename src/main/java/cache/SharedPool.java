package cache;

/**
 * The one pool that all iterators share, made by the first of them.
 */
public final class SharedPool {
    public static SharedPool instance;

    public final int capacity;

    public SharedPool(int capacity) {
        this.capacity = capacity;
    }
}
