/*
 * Reads the hasLoggedIn flag from MyPrefsFile only when run, so a profile saved before the task
 * runs is already seen.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Main_Activity;
import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Profile_Activity;

/**
 * Posted by the splash: opens Main_Activity once a profile was saved, else Profile_Activity, and
 * finishes the splash. The int argument is not stored.
 */
public final class NextScreenTask implements Runnable {
    public final Object splash;

    public NextScreenTask(int kind, Object splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // splash must be an Activity; any other object makes this cast throw ClassCastException.
        Activity activity = (Activity) splash;
        boolean loggedIn = activity.getSharedPreferences("MyPrefsFile", 0).getBoolean("hasLoggedIn", false);
        Class<?> next = loggedIn ? Main_Activity.class : Profile_Activity.class;
        activity.startActivity(new Intent(activity, next));
        // Finishing removes the splash, so back does not return to it.
        activity.finish();
    }
}
