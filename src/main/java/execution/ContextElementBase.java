/*
 * Answers lookups by comparing the given key with its own by identity, so only the exact key
 * object matches.
 */
package execution;

/**
 * Base of a context element made with its key.
 */
public abstract class ContextElementBase implements ContextElement {
    private final ContextKey key;

    protected ContextElementBase(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return this.key == key ? this : null;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        // Removing its own key leaves the empty context; any other key leaves this element
        // unchanged.
        return this.key == key ? EmptyContext.INSTANCE : this;
    }
}
