/*
 * Displays the saved user profile in four text fields, read from the MyUserPrefs preferences, and
 * loads a banner ad. The update button opens Profile_Activity to edit the profile and finishes
 * this screen. A back press goes to Setting_Activity and then shows an interstitial instead of the
 * default back behaviour.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import a2.f_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import adsupport.InterstitialAds;

import androidx.appcompat.app.AppCompatActivity;

import p2.e_2;

import app.ui.CallbackHolder;

public class Profile_show extends AppCompatActivity {

    public String savedName, savedAge, savedHeight, savedGender;
    public EditText nameView, ageView, heightView, genderView ;
    public SharedPreferences preferences;
    public Button updateButton;
    public AdView bannerAd;


    @SuppressLint({"SetTextI18n", "MissingInflatedId"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_show);

        // Initialize Mobile Ads
        MobileAds.initialize(this, new CallbackHolder( 6,this));


        // Set up banner ad
        bannerAd = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new e_2(13));
        bannerAd.loadAd(adRequest);

        // Initialize UI elements
        updateButton = findViewById(R.id.update);
        nameView = findViewById(R.id.textView1);
        ageView = findViewById(R.id.textView2);
        heightView = findViewById(R.id.textView3);
        genderView = findViewById(R.id.textView4);

        // Initialize preferences
        getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        preferences = getApplicationContext().getSharedPreferences("MyUserPrefs", MODE_PRIVATE);

        // Load saved user profile data
        String nameText = preferences.getString("name", "");
        String ageText = preferences.getString("age", "");
        String heightText = preferences.getString("height", "");
        String genderText = preferences.getString("MF", "");

        // Display profile data in EditText fields
        nameView.setText( nameText);
        ageView.setText( ageText);
        heightView.setText( heightText);
        genderView.setText( genderText);

        // Set click listener for update button
        updateButton.setOnClickListener(v -> {
            Intent intent = new Intent(Profile_show.this, Profile_Activity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called. Setting_Activity is started explicitly and this
        // screen is finished before the interstitial is shown.
        Intent intent = new Intent(Profile_show.this, Setting_Activity.class);
        startActivity(intent);
        finish();
        InterstitialAds.show(this);
    }
}
