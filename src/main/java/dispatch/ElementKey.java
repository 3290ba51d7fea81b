/*
 * Builds dispatcher keys. Kind 1 passes Dispatcher.KEY with ElementCast.TO_CLOSEABLE_DISPATCHER;
 * every other kind passes InterceptorKeyHolder.KEY with ElementCast.TO_DISPATCHER.
 */
package dispatch;

import execution.TypedContextKey;

import keys.InterceptorKeyHolder;

/**
 * 调度器的上下文键。kind 为 1 时以 {@link Dispatcher#KEY} 为基键。
 */
public final class ElementKey extends TypedContextKey {
    public ElementKey(int kind) {
        super(kind != 1 ? InterceptorKeyHolder.KEY : Dispatcher.KEY, kind != 1 ? ElementCast.TO_DISPATCHER : ElementCast.TO_CLOSEABLE_DISPATCHER);
    }
}
