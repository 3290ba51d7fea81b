package androidx.lifecycle;

import dispatch.CloseableDispatcher;
import dispatch.Dispatcher;

/**
 * The cast functions that dispatch.ElementKey takes.
 */
public final class f0_2 {
    /** Keeps a Dispatcher. */
    public static final f0_2 j = new f0_2(0);

    /** Keeps a CloseableDispatcher. */
    public static final f0_2 k = new f0_2(1);

    private final int kind;

    private f0_2(int kind) {
        this.kind = kind;
    }

    /**
     * Returns element when it is of this function's type, else null.
     */
    public Object b(Object element) {
        if (kind == 0) {
            return element instanceof Dispatcher ? element : null;
        }
        return element instanceof CloseableDispatcher ? element : null;
    }
}
