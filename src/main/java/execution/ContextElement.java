/*
 * Lets a single element act as a whole context that is found by its own key.
 */
package execution;

/**
 * A context that holds a single element, itself, under its key.
 */
public interface ContextElement extends ExecutionContext {
    ContextKey getKey();
}
