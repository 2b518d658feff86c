/*
 * Checks that the iterator walks a snapshot taken when it is built, returning only items still in
 * the live list, in snapshot order, and null once done.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class DynamicCollectionIteratorTest {

	@Test
	public void returnsSnapshotItemsStillInTheCollectionInOrder() {
		List<String> items = new ArrayList<String>(Arrays.asList("a", "b", "c", "d"));
		// Removing b after the snapshot drops it, and e, added later, is never returned.
		Iterator<String> it = new DynamicCollectionIterator<String>(items);
		items.remove("b");
		items.add("e");
		assertEquals("a", it.next());
		// Asking twice must not skip an item
		assertTrue(it.hasNext());
		assertTrue(it.hasNext());
		assertEquals("c", it.next());
		assertEquals("d", it.next());
		assertFalse(it.hasNext());
		assertNull(it.next());
	}

	@Test(expected = UnsupportedOperationException.class)
	public void refusesRemove() {
		new DynamicCollectionIterator<String>(new ArrayList<String>()).remove();
	}
}
