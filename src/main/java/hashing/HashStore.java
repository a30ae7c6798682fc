package hashing;

/**
 * The slots an iterator walks: presence[i] is negative for a removed slot, length is the number of
 * slots in use, and modCount counts the changes made to the store.
 */
public class HashStore {
    public int[] presence;
    public int length;
    public int modCount;
    public boolean readOnly;

    // A read-only store refuses every change.
    public final void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    // Marks the slot removed and counts the change.
    public void removeAt(int index) {
        presence[index] = -1;
        modCount++;
    }
}
