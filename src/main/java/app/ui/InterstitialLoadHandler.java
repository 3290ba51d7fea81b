package app.ui;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.gs0;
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
        // A failed load clears gs0.E, so no earlier ad stays stored.
        gs0.E = null;
    }

    @Override
    public final void n(Object obj) {
        // keep the loaded ad and attach the callback that clears it again
        gs0.E = (k2.a_2) obj;
        InterstitialCallback interstitialCallback = new InterstitialCallback(this);
        uj interstitialAd = (uj) gs0.E;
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
