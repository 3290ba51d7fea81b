/*
 * Anything that can hand out an iterator over its elements.
 */
package sequences;

import java.util.Iterator;

/**
 * A sequence of elements, read through an iterator.
 */
public interface ElementSequence<T> {
    Iterator<T> iterator();
}
