package execution;

/**
 * A key that stands under a base key; its cast function picks the elements it matches.
 */
public abstract class TypedContextKey extends ContextKey {
    public final ContextKey baseKey;

    public final Object castFunction;

    protected TypedContextKey(ContextKey baseKey, Object castFunction) {
        this.baseKey = baseKey;
        this.castFunction = castFunction;
    }
}
