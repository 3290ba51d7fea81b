package execution;

/**
 * A key of a context element, compared by identity.
 */
public class ContextKey {
}
