// Stand-in for the ads SDK's interstitial loader: loads a blank ad at once and shows the kept one.
package adsupport;

import android.app.Activity;

import app.ui.InterstitialLoadHandler;
import com.google.android.gms.internal.ads.uj;
import k2.a_2;

public class InterstitialAds {
    public static a_2 interstitialAd;

    public static void load(Activity activity) {
        new InterstitialLoadHandler(activity).n(new uj());
    }

    public static void show(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
