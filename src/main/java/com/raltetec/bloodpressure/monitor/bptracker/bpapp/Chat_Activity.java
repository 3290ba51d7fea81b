package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import android.os.Bundle;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.u_2;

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
        // Uses CallbackHolder kind 1, while Add_BP_Record_Activity passes kind 0.
        MobileAds.a(this, new CallbackHolder(1, this));

        this.adView = findViewById(R.id.adView);
        // The ad request is built the same way as in Add_BP_Record_Activity, from
        // e_2(13).
        e_2 request = new e_2(13);
        f_2 adRequest = new f_2(request);
        this.adView.a(adRequest);

        u_2 activity = (u_2) u.b;
        l0_2 fragmentManager = activity.b0;
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        ChartTabsFragment chartTabsFragment = new ChartTabsFragment();
        // A new ChartTabsFragment is placed into container_layout with no tag every time onCreate
        // runs.
        fragmentTransaction.e(R.id.container_layout, chartTabsFragment, null, 1);
        fragmentTransaction.d(false);
    }
}
