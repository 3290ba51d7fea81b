/*
 * Guards a sequence so that only the first iterator call reaches it; every later call throws.
 */
package sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that can be iterated only once.
 */
public final class OnceSequence<T> implements ElementSequence<T> {
    private final AtomicReference<ElementSequence<T>> source;

    public OnceSequence(ElementSequence<T> source) {
        this.source = new AtomicReference<>(source);
    }

    /**
     * Throws IllegalStateException when called a second time.
     */
    @Override
    public Iterator<T> iterator() {
        // getAndSet clears the slot atomically, so even two threads calling at once cannot both
        // get the source.
        ElementSequence<T> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be iterated only once.");
        }
        return sequence.iterator();
    }
}
