// Stand-in for the ads SDK's MobileAds entry point: initialization finishes at once, offline.
package com.google.android.gms.ads;

import android.content.Context;

import f2.c_2;

public class MobileAds {
    public static void a(Context context, c_2 listener) {
        listener.a();
    }
}
