/*
 * Shows the profile form with name, age, height and gender inputs and save and skip buttons, and
 * also starts the ad SDK, a banner and an interstitial load. The handling of both buttons lives in
 * ProfileClickListener, which gets this activity and a number. The preferences file opened here,
 * MyUserPrefs, is the same one Profile_show reads with the keys name, age, height and MF.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import a2.f_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import adsupport.InterstitialAds;

import androidx.appcompat.app.AppCompatActivity;

import p2.e_2;

import app.ui.CallbackHolder;
import app.ui.ProfileClickListener;

public class Profile_Activity extends AppCompatActivity{

    public EditText nameField, ageField, heightField;
    public RadioGroup genderGroup;
    public Button saveButton, skipButton;
    public SharedPreferences preferences;
    public String userName, userAge, userHeight, userGender;
    public RelativeLayout skipLayout;
    public LinearLayout mainLayout;
    public ScrollView scrollView;
    public AdView bannerAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Initialize Mobile Ads
        MobileAds.initialize(this, new CallbackHolder( 5,this));
        InterstitialAds.load(this);


        // Set up banner ad
        bannerAd = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new e_2(13));
        bannerAd.loadAd(adRequest);


        // Initialize UI elements
        nameField = findViewById(R.id.editTextTextPersonName);
        ageField = findViewById(R.id.editTextNumber);
        heightField = findViewById(R.id.hight);
        genderGroup = findViewById(R.id.radio);
        saveButton = findViewById(R.id.save);
        scrollView = findViewById(R.id.scroll);
        skipButton = findViewById(R.id.skip);
        skipLayout = findViewById(R.id.relaskip);
        mainLayout = findViewById(R.id.linearLayoutmain);

        // Initialize preferences
        preferences = getSharedPreferences("MyUserPrefs", MODE_PRIVATE);

        // Set click listeners
        skipButton.setOnClickListener(new ProfileClickListener(this , 0));
        saveButton.setOnClickListener(new ProfileClickListener(this , 1));
    }

}
