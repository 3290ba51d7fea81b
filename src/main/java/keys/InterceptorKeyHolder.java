/*
 * One shared key object; keys match by identity, so every caller must use this instance.
 */
package keys;

import execution.ContextKey;

/**
 * Holds the key under which a dispatcher stands.
 */
public final class InterceptorKeyHolder {
    public static final ContextKey KEY = new ContextKey();

    private InterceptorKeyHolder() {
    }
}
