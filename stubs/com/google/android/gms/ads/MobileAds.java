// Stand-in for the ads SDK's MobileAds entry point: initialization finishes at once, offline.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Calls back at once on the caller's thread, whereas the SDK finishes initializing
     * asynchronously.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
