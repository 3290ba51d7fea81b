/*
 * Builds the settings screen: starts the ads SDK, loads a banner and wires two rows. One row
 * starts Profile_show; the other asks for confirmation before DialogActionListener deletes the
 * readings.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import a2.f_2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import p2.e_2;

import app.ui.CallbackHolder;
import app.ui.DialogActionListener;

/**
 * Settings: one item opens the saved profile, the other deletes every reading after asking.
 */
public class Setting_Activity extends AppCompatActivity {

    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or findViewById finds no adView and no items.
        setContentView(R.layout.activity_setting);

        // Initialize Mobile Ads
        MobileAds.initialize(this, new CallbackHolder(7, this));

        // Set up banner ad
        bannerAd = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new e_2(13));
        bannerAd.loadAd(adRequest);

        findViewById(R.id.profile_item).setOnClickListener(v ->
                startActivity(new Intent(Setting_Activity.this, Profile_show.class)));

        // A new listener and dialog are made on every tap, and nothing is deleted until the user
        // answers.
        findViewById(R.id.delete_item).setOnClickListener(v -> {
            // Mode 0 deletes only for the positive button, so the same listener can serve "No".
            DialogActionListener listener = new DialogActionListener(0, Setting_Activity.this);
            // The dialog is only shown here; the deletion runs inside the listener's click
            // callback.
            new AlertDialog.Builder(Setting_Activity.this)
                    .setMessage("Delete all readings?")
                    .setPositiveButton("Yes", listener)
                    .setNegativeButton("No", listener)
                    .show();
        });
    }
}
