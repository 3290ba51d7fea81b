/*
 * Copies a sequence into a list by draining one iterator from it.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers for sequences.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /**
     * Returns the sequence's elements, in order, in a new list.
     */
    public static <T> List<T> toList(ElementSequence<T> sequence) {
        List<T> list = new ArrayList<>();
        // iterator is called exactly once, so a OnceSequence can be copied a single time; an empty
        // sequence gives an empty list.
        Iterator<T> iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
