package execution;

/**
 * A set of context elements, looked up by key.
 */
public interface ExecutionContext {
    /**
     * Returns the element under key, or null.
     */
    ContextElement get(ContextKey key);

    /**
     * Returns this context without the element under key.
     */
    ExecutionContext minusKey(ContextKey key);
}
