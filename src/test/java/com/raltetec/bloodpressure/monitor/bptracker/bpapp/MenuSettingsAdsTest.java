/*
 * Drives the app's screens under Robolectric and checks what they do. It clicks menu and settings
 * tiles and checks which activity each click starts. It runs the settings delete-all dialog
 * against the real BP_Reading table, checks that every screen's AdView got a request, and checks
 * that opening a screen from the menu leaves a new interstitial object in the static field. It
 * also covers modes 1 to 3 of DialogActionListener. Every check of a started screen goes through
 * opened, which uses up one intent from the activity shadow's queue of started activities.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.AdView;
import adsupport.InterstitialAds;

import java.util.concurrent.atomic.AtomicInteger;

import adsupport.AdHolder;
import app.ui.DialogActionListener;
import database.BloodPressureDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 (menu), 18 (settings), 19 (ads), 20 (DialogActionListener modes 1 to 3). */
@RunWith(RobolectricTestRunner.class)
public class MenuSettingsAdsTest {

    /**
     * Clicks the view, then takes the next intent from the shadow's queue and returns its target
     * class name. If the click starts nothing, getNextStartedActivity gives null and this throws a
     * NullPointerException, so each call must follow a click that starts exactly one activity.
     */
    private static String opened(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        Main_Menu m = Robolectric.buildActivity(Main_Menu.class).setup().get();
        assertEquals(Add_BP_Record_Activity.class.getName(), opened(m, R.id.enter_bp));
        assertEquals(Show_BP_Records.class.getName(), opened(m, R.id.bp_record));
        assertEquals(Chat_Activity.class.getName(), opened(m, R.id.bp_statistics));
        assertEquals(Setting_Activity.class.getName(), opened(m, R.id.bp_setting));
    }

    /**
     * Counts the table's rows with DatabaseUtils.queryNumEntries, a COUNT over BP_Reading.
     */
    private static long rows(SQLiteDatabase db) {
        return DatabaseUtils.queryNumEntries(db, "BP_Reading");
    }

    @Test
    public void settingsOpenProfileAndDeleteAllAfterYes() {
        Setting_Activity s = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        assertEquals(Profile_show.class.getName(), opened(s, R.id.profile_item));
        // The database is opened through the app's own helper with the activity as context, so the
        // delete button acts on the rows inserted here.
        SQLiteDatabase db = new BloodPressureDbHelper(s).getWritableDatabase();
        // Two identical rows give a count that a cancelled dialog must leave at 2 and a confirmed
        // delete must bring to 0.
        for (int i = 0; i < 2; i++) {
            db.execSQL("insert into BP_Reading (DateCol, TimeCol, SystolicCol, DiastolicCol, PulseCol)"
                    + " values ('1/1/2024', '10:00', '120', '80', '70')");
        }
        s.findViewById(R.id.delete_item).performClick();
        // The negative button cancels the dialog, so the count must still be 2 once posted work
        // has run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work queued on the main looper, so any deletion or toast the click posted has
        // happened before the count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows(db));
        s.findViewById(R.id.delete_item).performClick();
        // The second click must show a fresh dialog; getLatestAlertDialog returns the newest one,
        // not the cancelled one.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("successfully deleted", ShadowToast.getTextOfLatestToast());
        db = new BloodPressureDbHelper(s).getReadableDatabase();
        assertEquals(0, rows(db));
    }

    @Test
    public void everyScreenRequestsBannerAndInterstitialCycles() {
        Class<?>[] screens = {Main_Activity.class, Main_Menu.class, Profile_Activity.class, Profile_show.class,
                Setting_Activity.class, Add_BP_Record_Activity.class, Show_BP_Records.class, Chat_Activity.class};
        for (Class<?> c : screens) {
            // The array holds Class<?>, so each entry is cast to an Activity class for
            // buildActivity; every entry listed is an activity of the app.
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) c).setup().get();
            // Each screen must inflate a view with id adView whose request field has been set. The
            // screen's simple name is the assertion message, so a failure names the screen.
            assertNotNull(c.getSimpleName(), ((AdView) a.findViewById(R.id.adView)).request);
        }
        // Clearing the static field first proves that Main_Menu's own setup stores an
        // interstitial, rather than one left behind by the screens built above.
        InterstitialAds.interstitialAd = null;
        Main_Menu m = Robolectric.buildActivity(Main_Menu.class).setup().get();
        Object first = InterstitialAds.interstitialAd;
        assertNotNull(first);
        assertEquals(Add_BP_Record_Activity.class.getName(), opened(m, R.id.enter_bp));
        assertNotNull(InterstitialAds.interstitialAd);
        // After the tile opens Add_BP_Record_Activity, the static field must hold a new object,
        // neither null nor the one stored at setup.
        assertNotSame(first, InterstitialAds.interstitialAd);
    }

    @Test
    public void dialogActionModesOneToThree() {
        // -5 is unlike any list index, so reading 2 afterwards shows that mode 1 stored the
        // clicked index.
        AtomicInteger chosen = new AtomicInteger(-5);
        new DialogActionListener(1, chosen).onClick(null, 2);
        assertEquals(2, chosen.get());
        AtomicInteger runs = new AtomicInteger();
        // Mode 2 runs the callback once per click. The cast makes the method reference an
        // ActionCallback, so the matching constructor overload is chosen.
        new DialogActionListener(2, (adsupport.ActionCallback) runs::incrementAndGet).onClick(null, 0);
        assertEquals(1, runs.get());
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Mode 3 opens a link through the holder's context. A plain Activity is enough, and
        // because the context is an Activity the VIEW intent lands in its shadow's queue of
        // started activities.
        new DialogActionListener(3, new AdHolder(a)).onClick(null, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", i.getDataString());
    }
}
