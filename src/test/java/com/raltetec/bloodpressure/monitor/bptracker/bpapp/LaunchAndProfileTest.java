/*
 * Covers the path from the launcher to the first real screen, and the profile screens, with shared
 * preferences carrying the state between them. launch builds the splash from the launcher intent,
 * advances the main looper to just before and then just after the five-second delay, and returns
 * what the splash started. The profile tests check that saving needs every field and writes
 * MyUserPrefs and hasLoggedIn, and that the profile view shows its values, opens the form and
 * leaves for settings.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 24 (launch), 2 (profile form), 3 (profile view). */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndProfileTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, 0);
    }

    /** Launches the manifest's launcher; returns the intent the splash starts 5 s later. */
    private Intent launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_Activity.class.getName(), intent.getComponent().getClassName());
        long t0 = SystemClock.uptimeMillis(); // setup() itself moves the clock a few frames
        Activity splash = Robolectric.buildActivity(Splash_Activity.class, intent).setup().get();
        long t1 = SystemClock.uptimeMillis();
        // Idles until t0 plus 4999 ms, one millisecond before a 5 s delay posted even at the very
        // start of setup could fire, so nothing may have started yet.
        ShadowLooper.idleMainLooper(t0 + 4999 - t1, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Then advances to t1 plus 5000 ms, the latest moment a 5 s delay posted during setup can
        // fire, so the next screen must have started and the splash must be finishing.
        ShadowLooper.idleMainLooper(t1 + 5000 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherOpensProfileFormFirstThenHome() {
        Intent first = launch();
        assertEquals(Profile_Activity.class.getName(), first.getComponent().getClassName());
        // Building the started intent checks that the target screen actually lays out.
        assertNotNull(Robolectric.buildActivity(Profile_Activity.class, first).setup().get().skipButton);
        // The second launch reaches the home screen only because the flag that NextScreenTask
        // reads is set here by hand.
        prefs("MyPrefsFile").edit().putBoolean("hasLoggedIn", true).commit();
        Intent next = launch();
        assertEquals(Main_Activity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(Main_Activity.class, next).setup().get().menuText);
    }

    @Test
    public void profileFormSavesOnlyWhenFilled() {
        Profile_Activity a = Robolectric.buildActivity(Profile_Activity.class).setup().get();
        // The form starts hidden behind the skip layout. Skip reveals the form and makes the skip
        // layout invisible rather than gone.
        assertEquals(View.GONE, a.scrollView.getVisibility());
        a.skipButton.performClick();
        assertEquals(View.VISIBLE, a.scrollView.getVisibility());
        assertEquals(View.VISIBLE, a.mainLayout.getVisibility());
        assertEquals(View.INVISIBLE, a.skipLayout.getVisibility());

        a.nameField.setText("Ann");
        a.ageField.setText("40");
        // Height is empty and no gender is checked, so the save must be refused, with nothing
        // written and no screen started.
        a.saveButton.performClick();
        assertEquals("Fill all field", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs("MyUserPrefs").contains("name"));
        assertFalse(prefs("MyPrefsFile").getBoolean("hasLoggedIn", false));
        assertNull(shadowOf(a).getNextStartedActivity());

        a.heightField.setText("170");
        a.genderGroup.check(R.id.female);
        a.saveButton.performClick();
        assertEquals("Info save", ShadowToast.getTextOfLatestToast());
        SharedPreferences p = prefs("MyUserPrefs");
        assertEquals("Ann", p.getString("name", null));
        assertEquals("40", p.getString("age", null));
        assertEquals("170", p.getString("height", null));
        // The gender is stored as the checked option's label, here the female string resource.
        assertEquals(a.getString(R.string.female), p.getString("MF", null));
        assertTrue(prefs("MyPrefsFile").getBoolean("hasLoggedIn", false));
        assertEquals(Main_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void profileViewShowsValuesUpdatesAndGoesBack() {
        // commit writes synchronously, so the values are in place before the activity is built.
        prefs("MyUserPrefs").edit().putString("name", "Bob").putString("age", "51")
                .putString("height", "180").putString("MF", "Male").commit();
        Profile_show a = Robolectric.buildActivity(Profile_show.class).setup().get();
        EditText[] views = {a.nameView, a.ageView, a.heightView, a.genderView};
        String[] want = {"Bob", "51", "180", "Male"};
        for (int i = 0; i < 4; i++) assertEquals(want[i], views[i].getText().toString());
        a.updateButton.performClick();
        assertEquals(Profile_Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        Profile_show b = Robolectric.buildActivity(Profile_show.class).setup().get();
        // Back starts Setting_Activity and finishes; a fresh activity b is used so its started
        // intent is not mixed with a's.
        b.onBackPressed();
        assertEquals(Setting_Activity.class.getName(),
                shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertTrue(b.isFinishing());
    }
}
