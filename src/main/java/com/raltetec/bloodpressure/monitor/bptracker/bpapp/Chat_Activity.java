/*
 * Shows the chart screen. After setting the layout and initializing MobileAds with a
 * CallbackHolder tagged 1, it loads the banner ad. It then places a new ChartTabsFragment in
 * container_layout through a BackStackRecord built directly on the host activity's
 * FragmentManager.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import a2.f_2;
import androidx.appcompat.app.AppCompatActivity;
import p2.e_2;
import app.ui.CallbackHolder;
import app.ui.ChartTabsFragment;

public class Chat_Activity extends AppCompatActivity {
    public AdView adView;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_chat);
        MobileAds.initialize(this, new CallbackHolder(1, this));

        this.adView = findViewById(R.id.adView);
        // The ad request is built the same way as in Add_BP_Record_Activity, from
        // e_2(13).
        e_2 request = new e_2(13);
        f_2 adRequest = new f_2(request);
        this.adView.loadAd(adRequest);

        FragmentHostCallback host = mFragments.mHost;
        FragmentManager fragmentManager = host.mFragmentManager;
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        ChartTabsFragment chartTabsFragment = new ChartTabsFragment();
        // Operation 1 with a null tag adds the fragment to the container. commitInternal(false)
        // commits without allowing state loss, which is fine in onCreate because no state has been
        // saved yet.
        fragmentTransaction.doAddOp(R.id.container_layout, chartTabsFragment, null, 1);
        fragmentTransaction.commitInternal(false);
    }
}
