/*
 * Checks Main_Activity's buttons by clicking them under Robolectric and inspecting the intents the
 * activity starts. setUp builds a fresh activity and the store path for its package; tap clicks a
 * view and returns the next intent it started, or null. The tests cover the menu, the language
 * dialog, rating, sharing, the developer page and the exit dialog.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import java.util.Locale;

import app.ui.ExitConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 to 9: the home screen (Main_Activity). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Main_Activity a;
    private String store;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(Main_Activity.class).setup().get();
        // The store path has no scheme, so tests can compare it against both the http and the
        // https form.
        store = "play.google.com/store/apps/details?id=" + a.getPackageName();
    }

    private Intent tap(View v) {
        v.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void startOpensMenu() {
        assertEquals(Main_Menu.class.getName(), tap(a.startView).getComponent().getClassName());
    }

    @Test
    public void languageButtonsSwitchLocaleAndMenuLabel() {
        // ids and langs are parallel: each button must switch the locale to the code at the same
        // index, and Spanish and Hindi use es and hi.
        int[] ids = {R.id.ar, R.id.sp, R.id.ru, R.id.fr, R.id.hindi, R.id.eng};
        String[] langs = {"ar", "es", "ru", "fr", "hi", "en"};
        for (int i = 0; i < ids.length; i++) {
            a.bloodPressureButton.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.findViewById(ids[i]).performClick();
            assertFalse(d.isShowing());
            assertEquals(langs[i], a.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // The expected label is read from the resources in that locale, so the test holds no
            // translations of its own.
            Configuration c = new Configuration(a.getResources().getConfiguration());
            c.setLocale(new Locale(langs[i]));
            String label = a.createConfigurationContext(c).getString(R.string.menu);
            assertEquals(label, a.menuText.getText().toString());
            // Catches a locale that silently falls back to the English label.
            if (!langs[i].equals("en")) assertNotEquals("Main Menu", label);
        }
        assertEquals("Main Menu", a.menuText.getText().toString());
    }

    @Test
    public void rateUsOpensMarketElseWebStore() {
        assertEquals("market://details?id=" + a.getPackageName(), tap(a.rateUsView).getDataString());
        // With activity checking on, an intent that no installed activity handles cannot start, so
        // the market link fails. The activity must then fall back to the web link, which the added
        // ResolveInfo makes resolvable.
        shadowOf(a.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + store));
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "browser";
        ri.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, ri);
        assertEquals("http://" + store, tap(a.rateUsView).getDataString());
    }

    @Test
    public void shareSendsThreeLineMessageWithStoreLink() {
        Intent i = tap(a.shareAppView);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertEquals("Blood Pressure Checker", i.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text must be exactly three lines, with the https store link last.
        String[] lines = i.getStringExtra(Intent.EXTRA_TEXT).split("\n");
        assertEquals(3, lines.length);
        assertEquals("https://" + store, lines[2]);
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        Intent i = tap(a.moreAppsView);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("/store/apps/developer", i.getData().getPath());
        assertEquals("play.google.com", i.getData().getHost());
    }

    @Test
    public void backAsksBeforeExit() {
        a.onBackPressed();
        // The first back press shows the exit dialog. No must dismiss it without finishing, and
        // Yes on a second dialog must finish the activity.
        ExitConfirmDialog d = (ExitConfirmDialog) ShadowDialog.getLatestDialog();
        d.noButton.performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        d = (ExitConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.yesButton.performClick();
        assertTrue(a.isFinishing());
    }
}
