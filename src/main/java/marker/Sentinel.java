package marker;

/**
 * Marks a value that stands for "no value given".
 */
public interface Sentinel {
}
