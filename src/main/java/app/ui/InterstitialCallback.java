package app.ui;

import com.google.android.gms.internal.ads.gs0;

public final class InterstitialCallback extends d.b_2 {
    public final InterstitialLoadHandler owner;

    public InterstitialCallback(InterstitialLoadHandler interstitialLoadHandler) {
        super(12);
        this.owner = interstitialLoadHandler;
    }

    /**
     * Both k and m drop the stored ad in gs0.E. Only k then passes the activity to gs0.a.
     */
    @Override // d.b_2
    public final void k() {
        gs0.E = null;
        gs0.a(this.owner.activity);
    }

    @Override // d.b_2
    public final void m() {
        gs0.E = null;
    }

    @Override // d.b_2
    public final void o() {
    }
}
