// Stand-in for the ads SDK's interstitial ad implementation: a blank ad that reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import h2.i0_2;
import h2.r_2;

public class uj extends k2.a_2 {
    public final i0_2 c = new i0_2();

    @Override
    public void show(Activity activity) {
        r_2 attached = c.callback;
        if (attached != null) {
            attached.callback.o();
            attached.callback.k();
        }
    }
}
