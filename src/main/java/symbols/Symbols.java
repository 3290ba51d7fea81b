/*
 * Holds a unique marker compared by identity, whose toString gives a readable name when printed.
 */
package symbols;

/**
 * Marker objects for queue states.
 */
public final class Symbols {
    /**
     * Stands in the queue field of a closed, empty queue.
     */
    public static final Object CLOSED_EMPTY = new Object() {
        @Override
        public String toString() {
            return "CLOSED_EMPTY";
        }
    };

    private Symbols() {
    }
}
