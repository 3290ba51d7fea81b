package app.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * onInitializationComplete() has an empty body, so the completion event is ignored.
 */
public final class NoOpCallback implements OnInitializationCompleteListener {
	@Override
    public final void onInitializationComplete() {
	}
}
