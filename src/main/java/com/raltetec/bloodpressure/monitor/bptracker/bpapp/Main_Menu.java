/*
 * Shows the menu with the enter_bp, bp_record, bp_statistics and bp_setting entries and opens one
 * activity for each. It starts the ad SDK, loads a banner and starts an interstitial load, and
 * onClick later shows that interstitial after opening the add-reading or settings screen. All four
 * layouts share this activity as their click listener, and the view id selects the entry.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import a2.f_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import adsupport.InterstitialAds;

import androidx.appcompat.app.AppCompatActivity;

import p2.e_2;

import app.ui.CallbackHolder;

public class Main_Menu extends AppCompatActivity implements View.OnClickListener {



    public RelativeLayout enterBpLayout, bpRecordLayout, bpStatisticsLayout, bpSettingLayout;
    public AdView bannerAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        // Initialize Mobile Ads
        MobileAds.initialize(this, new CallbackHolder(4,this));

        // Loading starts in onCreate, ahead of the InterstitialAds.show call in onClick that uses
        // it.
        InterstitialAds.load(this);

        // Set up banner ad
        bannerAd = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new e_2(13));
        bannerAd.loadAd(adRequest);



        // Initialize UI elements
        enterBpLayout = findViewById(R.id.enter_bp);
        bpRecordLayout = findViewById(R.id.bp_record);
        bpStatisticsLayout = findViewById(R.id.bp_statistics);
        bpSettingLayout = findViewById(R.id.bp_setting);

        // Set click listeners
        enterBpLayout.setOnClickListener(this);
        bpRecordLayout.setOnClickListener(this);
        bpStatisticsLayout.setOnClickListener(this);
        bpSettingLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays null for an unknown id, which makes the check below skip both the launch and the
        // ad.
        Intent intent = null;

        // bp_record and bp_statistics start their activity and return early, so they skip the
        // shared block below and InterstitialAds.show. enter_bp and bp_setting only set the intent and fall
        // through to it.
        switch (v.getId()) {
            case R.id.enter_bp:
                intent = new Intent(Main_Menu.this, Add_BP_Record_Activity.class);
                break;
            case R.id.bp_record:
                intent = new Intent(Main_Menu.this, Show_BP_Records.class);
                startActivity(intent);
                return;
            case R.id.bp_statistics:
                intent = new Intent(Main_Menu.this, Chat_Activity.class);
                startActivity(intent);
                return;
            case R.id.bp_setting:
                intent = new Intent(Main_Menu.this, Setting_Activity.class);
                break;
            default:
                // Unknown click, do nothing
                break;
        }

        if (intent != null) {
            startActivity(intent);
            // Runs after startActivity, so the next screen has already been requested when the ad
            // is shown.
            InterstitialAds.show(this);
        }
    }
}
