package execution;

/**
 * The element that decides where work runs; it stands under keys.InterceptorKeyHolder.KEY.
 */
public interface Interceptor extends ContextElement {
}
