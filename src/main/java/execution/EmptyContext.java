/*
 * A singleton context whose lookups always return null and whose removals return itself.
 */
package execution;

/**
 * The context that holds nothing.
 */
public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private EmptyContext() {
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyContext";
    }
}
