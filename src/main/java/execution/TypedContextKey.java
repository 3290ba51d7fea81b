/*
 * Holds the base key and the cast function as final fields, set once by the subclass constructor.
 */
package execution;

import java.util.function.Function;

/**
 * A key that stands under a base key; its cast function picks the elements it matches.
 */
public abstract class TypedContextKey extends ContextKey {
    public final ContextKey baseKey;

    /**
     * Expected to return its argument for a matching element and null otherwise.
     */
    public final Function<Object, Object> castFunction;

    protected TypedContextKey(ContextKey baseKey, Function<Object, Object> castFunction) {
        this.baseKey = baseKey;
        this.castFunction = castFunction;
    }
}
