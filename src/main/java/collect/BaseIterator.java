package collect;

import cache.SharedPool;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import hashing.HashStore;

/**
 * Base for iterators over a {@link HashStore}; the same fields also serve
 * to read shorts from a {@link ByteBuffer} owner.
 */
public abstract class BaseIterator {

	/**
	 * The index of the next entry to be returned.
	 */
	public int cursor;

	/**
	 * Index of the entry most recently returned, or -1 if there is none
	 * (e.g. because it was {@link #remove() removed}).
	 */
	public int lastIndex;

	/**
	 * Modification count of the owner that this iterator expects.
	 */
	public int expectedModCount;

	/**
	 * Owner of the iterator.
	 */
	public Object owner;


	public BaseIterator() {
		// The first iterator created builds the shared pool with size 16; later constructions
		// reuse it.
		if (SharedPool.instance == null) {
			SharedPool.instance = new SharedPool(16);
		}
	}


	/**
	 * Reads the short at {@code lastIndex + i} of the buffer owner, or 0 when
	 * {@code i} is not below {@code expectedModCount}.
	 */
	public int shortAt(int i) {

		// Here expectedModCount acts as a length bound and lastIndex as a base byte offset, so i =
		// 2 with lastIndex 10 reads bytes 10 and 11.
		if (i < expectedModCount) {
			return ((ByteBuffer) owner).getShort(lastIndex + i);
		}
		return 0;
	}


	/**
	 * Throws a {@link ConcurrentModificationException} if the owner's modification
	 * count differs from {@link #expectedModCount}.
	 */
	public void checkForComodification() {
		if (((HashStore) owner).modCount != expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}


	/**
	 * Advances the cursor past entries marked as removed.
	 */
	public void skipRemoved() {
		HashStore data = (HashStore) owner;
		// Negative presence marks a removed slot; stops at length so cursor may end equal to
		// length.
		while(cursor < data.length && data.presence[cursor] < 0) {
			++cursor;
		}
	}

	public boolean hasNext() {
		return cursor < ((HashStore)owner).length;
	}

	public void remove() {
		HashStore data = (HashStore)owner;
		checkForComodification();
		// lastIndex is -1 until next() runs and again after each remove, so remove twice in a row
		// fails.
		if (lastIndex == -1) {
			throw new IllegalStateException("Call next() before removing element from the iterator.");
		}
		data.checkMutable();
		data.removeAt(lastIndex);
		lastIndex = -1;
		// Resyncs with the store after our own removal so the next check does not throw.
		expectedModCount = data.modCount;
	}

	/**
	 * Skips the shared pool setup done by the no-argument constructor.
	 */
	public BaseIterator(int unused) {
	}
}
