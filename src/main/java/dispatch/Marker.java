/*
 * Base for context elements created with a null key; it also holds one shared rk instance made at
 * class load.
 */
package dispatch;

import com.google.android.gms.internal.ads.rk;

import execution.ContextElementBase;

/**
 * 不带键的上下文元素基类。
 */
public abstract class Marker extends ContextElementBase {
    protected Marker() {
        super(null);
    }

    public static final rk HOLDER = new rk();
}
