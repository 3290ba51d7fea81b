/*
 * Serves as the start screen. It starts the Mobile Ads SDK, loads a banner and sends taps on five
 * views through one onClick switch keyed by view id. The start view opens Main_Menu, the bl button
 * adds a LanguageDialogFragment, and the rate, share and more-apps views send Intents to the store
 * or to a share target. setLanguage changes the locale of the shared Resources and redraws the
 * menu label. Back presses open an exit confirmation dialog instead of leaving directly.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import a2.f_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import p2.e_2;

import app.ui.CallbackHolder;
import app.ui.ExampleDialogListener;
import app.ui.ExitConfirmDialog;
import app.ui.LanguageDialogFragment;

public class Main_Activity extends AppCompatActivity implements View.OnClickListener, ExampleDialogListener {


    /**
     * Views looked up once in onCreate and then reused by onClick and setLanguage.
     */
    public ImageView moreAppsView,startView,rateUsView,shareAppView;
    public TextView  menuText;
    public Button bloodPressureButton ;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Initialize Mobile Ads
        MobileAds.initialize(this, new CallbackHolder( 3,this));
        // Set up banner ad
        bannerAd = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new e_2(13));
        bannerAd.loadAd(adRequest);



        // Initialize UI elements
        startView = findViewById(R.id.start);
        bloodPressureButton = findViewById(R.id.bl);
        moreAppsView = findViewById(R.id.more_apps);
        rateUsView   = findViewById(R.id.rate_us);
        menuText    =  findViewById(R.id.menu_text);
        shareAppView     =  findViewById(R.id.share_app);


        // Set click listeners
        startView.setOnClickListener(this);
        bloodPressureButton.setOnClickListener(this);
        shareAppView.setOnClickListener(this);
        moreAppsView.setOnClickListener(this);
        rateUsView.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                Intent startIntent = new Intent(Main_Activity.this, Main_Menu.class);
                startActivity(startIntent);
                break;
            case R.id.bl:
                // Show language dialog
                DialogFragment languageDialog = new LanguageDialogFragment();
                // The dialog is added through a back stack record built by hand on the activity's
                // fragment manager under the tag "blood dialog", and that record is then
                // committed.
                FragmentManager fragmentManager = mFragments.mHost.mFragmentManager;
                languageDialog.o0 = false;
                languageDialog.p0 = true;
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.doAddOp(0, languageDialog, "blood dialog", 1);
                transaction.commitInternal(false);
                break;
            case R.id.rate_us:
                try {
                    // The market: scheme needs an installed store app. Without one, startActivity
                    // throws ActivityNotFoundException and the catch opens the same details page
                    // over HTTP. The fallback launch has no catch of its own.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(rateIntent);
                }
                break;
            case R.id.share_app:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Blood Pressure Checker");
                // The shared text has three lines: a heading, a recommendation and a store link
                // built from this app's package name. It is sent as plain text along with the
                // subject line.
                String shareMessage = "Blood Pressure Monitor Log : \n";
                shareMessage += "Let me recommend you this application\n";
                shareMessage += "https://play.google.com/store/apps/details?id=" + getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.more_apps:
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
                moreAppsIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example+studio"));
                try {
                    // Any exception from the first launch, not only ActivityNotFoundException,
                    // swaps the URI for the store's home page and tries once more without a
                    // further catch.
                    startActivity(moreAppsIntent);
                } catch (Exception e) {
                    moreAppsIntent.setData(Uri.parse("https://play.google.com"));
                    startActivity(moreAppsIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lowercases the code before building the Locale, so "EN" and "en" give the same locale.
     * updateConfiguration changes the Resources shared by this context, so strings read later use
     * the new locale. Views that already show text keep it, and only menuText is read again here.
     */
    public final void setLanguage(String lang) {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        conf.setLocale(new Locale(lang.toLowerCase()));
        res.updateConfiguration(conf, dm);

        menuText.setText(R.string.menu);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so a back press does not finish the activity by
        // itself; it opens a new confirmation dialog every time.
        new ExitConfirmDialog(this, this).show();
    }
}
