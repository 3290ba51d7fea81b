/*
 * Wraps one iterator, and every call to iterator returns that same object, so a second pass sees
 * only what the first pass left.
 */
package sequences;

import java.util.Iterator;

/**
 * A sequence that returns the iterator it was made with.
 */
public final class IteratorBackedSequence<T> implements ElementSequence<T> {
    private final Iterator<T> iterator;

    public IteratorBackedSequence(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<T> iterator() {
        return iterator;
    }
}
