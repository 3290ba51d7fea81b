/*
 * Keeps the object given at construction in target; the int argument is accepted but not stored.
 */
package app.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Initialization listener that ignores the completion event. */
public final class CallbackHolder implements OnInitializationCompleteListener {
	public final Object target;
	@Override
    public final void onInitializationComplete() {
	}
	public CallbackHolder(int i, Object obj) {
		this.target = obj;
	}
}
