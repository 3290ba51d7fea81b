package app.ui;

import android.app.Activity;
import android.os.RemoteException;

import adsupport.InterstitialAds;
import com.google.android.gms.internal.ads.uj;

import h2.i0_2;

import j2.f0_2;

public final class InterstitialLoadHandler extends k2.b_2 {
    public final Activity activity;

    public InterstitialLoadHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void l(a2.k_2 error) {
        // A failed load clears InterstitialAds.interstitialAd, so no earlier ad stays stored.
        InterstitialAds.interstitialAd = null;
    }

    @Override
    public final void n(Object obj) {
        // keep the loaded ad and attach the callback that clears it again
        InterstitialAds.interstitialAd = (k2.a_2) obj;
        InterstitialCallback interstitialCallback = new InterstitialCallback(this);
        uj interstitialAd = (uj) InterstitialAds.interstitialAd;
        try {
            i0_2 delegate = interstitialAd.c;
            // With no delegate, the ad is kept but no callback is attached. A RemoteException is
            // logged and ignored.
            if (delegate != null) {
                delegate.H2(new h2.r_2(interstitialCallback));
            }
        } catch (RemoteException e) {
            f0_2.l("#007 Could not call remote method.", e);
        }
    }
}
