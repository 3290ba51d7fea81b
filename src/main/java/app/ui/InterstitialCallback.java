package app.ui;

import adsupport.InterstitialAds;

public final class InterstitialCallback extends d.b_2 {
    public final InterstitialLoadHandler owner;

    public InterstitialCallback(InterstitialLoadHandler interstitialLoadHandler) {
        super(12);
        this.owner = interstitialLoadHandler;
    }

    /**
     * Both k and m drop the stored ad in InterstitialAds.interstitialAd. Only k then passes the
     * activity to InterstitialAds.load.
     */
    @Override // d.b_2
    public final void k() {
        InterstitialAds.interstitialAd = null;
        InterstitialAds.load(this.owner.activity);
    }

    @Override // d.b_2
    public final void m() {
        InterstitialAds.interstitialAd = null;
    }

    @Override // d.b_2
    public final void o() {
    }
}
