/*
 * Shows the splash layout, starts the Mobile Ads SDK and an interstitial load, and after a fixed
 * 5000 ms delay runs NextScreenTask with this activity on a Handler tied to the main thread.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import android.os.Bundle;
import android.os.Handler;

import app.ui.NextScreenTask;

import com.google.android.gms.ads.MobileAds;
import adsupport.InterstitialAds;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.CallbackHolder;

public class Splash_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Initialize Mobile Ads
        MobileAds.initialize(this, new CallbackHolder( 9 ,this));
        InterstitialAds.load(this);

        // Run the delayed task after 5 seconds
        new Handler().postDelayed(new NextScreenTask(12,this), 5000);
    }
}
