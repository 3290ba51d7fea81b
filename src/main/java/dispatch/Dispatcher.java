/*
 * Base for dispatchers that sit in an ExecutionContext as a single element. The element is found
 * either by the plain InterceptorKeyHolder.KEY or by a TypedContextKey such as KEY. For typed
 * keys, get and minusKey accept a key that equals this element's key or has it as baseKey, then
 * let the key's castFunction decide whether this dispatcher qualifies.
 */
package dispatch;

import execution.ContextElement;
import execution.ContextElementBase;
import execution.ContextKey;
import execution.EmptyContext;
import execution.ExecutionContext;
import execution.Interceptor;
import execution.TypedContextKey;

import keys.InterceptorKeyHolder;

/**
 * 在给定上下文中执行 {@link Runnable} 的调度器基类。
 */
public abstract class Dispatcher extends ContextElementBase implements Interceptor {
    /**
     * Dispatcher的上下文键。
     */
    public static final ElementKey KEY = new ElementKey(0);

    public Dispatcher() {
        super(InterceptorKeyHolder.KEY);
    }

    /**
     * 除 {@link DirectDispatcher} 外，所有调度器都需要调度。
     */
    public boolean isDispatchNeeded() {
        return !(this instanceof DirectDispatcher);
    }

    /**
     * 在给定上下文中调度执行 block。
     */
    public abstract void dispatch(ExecutionContext context, Runnable block);

    @Override
    public final ContextElement get(ContextKey key) {
        if (key instanceof TypedContextKey) {
            TypedContextKey k = (TypedContextKey) key;
            ContextKey k2 = getKey();
            // A matching typed key returns whatever castFunction gives, which may be null. Any key
            // that is neither a matching typed key nor InterceptorKeyHolder.KEY gets null.
            if (k == k2 || k.baseKey == k2)
                return (ContextElement) k.castFunction.apply(this);
        } else if (InterceptorKeyHolder.KEY == key) {
            return this;
        }
        return null;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        // Removing a key this dispatcher answers to leaves EmptyContext, because the dispatcher is
        // the whole context; any other key returns this unchanged.
        return
                key instanceof TypedContextKey
                        ? (key == getKey() || ((TypedContextKey) key).baseKey == getKey()) &&
                        ((TypedContextKey) key).castFunction.apply(this) != null
                        ? EmptyContext.INSTANCE
                        : this
                        : InterceptorKeyHolder.KEY == key ? EmptyContext.INSTANCE : this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
