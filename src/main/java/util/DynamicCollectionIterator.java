/*
 * Iterates over a copy of a collection taken at construction. It yields only the items still
 * contained in the live collection when they are reached, so the live collection can change during
 * iteration without a ConcurrentModificationException.
 */
package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DynamicCollectionIterator<T> implements Iterator<T> {

	private final Collection<T> collection;
	private final Iterator<T> copyIterator;
	private T nextItem;

	public DynamicCollectionIterator(Collection<T> collection) {
		this.collection = collection;
		this.copyIterator = new ArrayList<T>(collection).iterator();
		this.nextItem = null;
	}

	// Skips items of the snapshot that have since been removed from the live collection
	public boolean hasNext() {
		if (nextItem != null) {
			return true;
		}
		while (copyIterator.hasNext()) {
			final T item = copyIterator.next();
			if (collection.contains(item)) {
				nextItem = item;
				return true;
			}
		}
		return false;
	}

	public T next() {
		// When no items are left, this returns null instead of throwing.
		if (nextItem == null && !hasNext()) {
			return null;
		}

		// The finally block clears the buffered item after it is returned, so the next hasNext
		// fetches a new one.
		try {
			return nextItem;
		} finally {
			nextItem = null;
		}
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

}
