/*
 * Filters an element down to one dispatcher type and gives null for anything else, so a key that
 * uses it matches only elements of that type.
 */
package dispatch;

import java.util.function.Function;

/**
 * The cast functions that ElementKey takes.
 */
public final class ElementCast implements Function<Object, Object> {
    /** Keeps a Dispatcher. */
    public static final ElementCast TO_DISPATCHER = new ElementCast(0);

    /** Keeps a CloseableDispatcher. */
    public static final ElementCast TO_CLOSEABLE_DISPATCHER = new ElementCast(1);

    private final int kind;

    private ElementCast(int kind) {
        this.kind = kind;
    }

    /**
     * Returns element when it is of this function's type, else null.
     */
    @Override
    public Object apply(Object element) {
        if (kind == 0) {
            return element instanceof Dispatcher ? element : null;
        }
        // Any kind other than 0 tests for CloseableDispatcher. A null element gives null in both
        // cases, because instanceof is false for null.
        return element instanceof CloseableDispatcher ? element : null;
    }
}
