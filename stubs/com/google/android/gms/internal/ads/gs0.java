// Stand-in for the ads SDK's interstitial loader: loads a blank ad at once and shows the kept one.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.ui.InterstitialLoadHandler;
import k2.a_2;

public class gs0 {
    public static a_2 E;

    public static void a(Activity activity) {
        new InterstitialLoadHandler(activity).n(new uj());
    }

    public static void c0(Activity activity) {
        if (E != null) {
            E.show(activity);
        }
    }
}
