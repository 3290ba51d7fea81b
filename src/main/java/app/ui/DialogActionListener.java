/*
 * Routes one dialog button click by mode. Mode 0 wipes all stored readings after confirmation, 1
 * records the chosen list index, 2 runs a callback, and 3 or any other value opens a fixed help
 * page through AdUtils.openUri. target holds whatever object that mode needs and is cast without a
 * check, so a mismatched target throws ClassCastException on click.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.Toast;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Setting_Activity;

import adservices.AdServices;
import adsupport.AdUtils;
import adsupport.ActionCallback;
import adsupport.AdHolder;
import database.BloodPressureDbHelper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // -1 is DialogInterface.BUTTON_POSITIVE, so only the confirming button deletes;
                // negative or neutral clicks do nothing.
                if(which == -1){
                    Setting_Activity setting = (Setting_Activity) target;

                    BloodPressureDbHelper myDbHelper = new BloodPressureDbHelper(setting);
                    try {
                        myDbHelper.createDatabase();
                    } catch (IOException ioe) {
                        // A failure to create the database becomes an Error, which is not caught
                        // here and ends the click.
                        throw new Error("Unable to create database");
                    }
                    myDbHelper.openDatabase();
                    SQLiteDatabase db = myDbHelper.getWritableDatabase();
                    try {
                        // Deletes every row of BP_Reading with no condition. A failure is shown as
                        // a toast with the exception text instead of being thrown.
                        db.execSQL("delete from BP_Reading");
                        db.close();
                        Toast.makeText(setting, "successfully deleted", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(setting, e.toString(), Toast.LENGTH_LONG).show();
                    }
                    myDbHelper.close();
                }
                break;
            case 1:
                AtomicInteger selectedDialogItem = (AtomicInteger) target;

                // For a single-choice list, which is the tapped item index (0 for the first), kept
                // in the shared AtomicInteger for whoever reads it later.
                selectedDialogItem.set(which);
                break;
            case 2:
                ActionCallback callback = (ActionCallback) target;

                callback.run();
                break;
            case 3:
            default:
                // Mode 3 and unknown modes share this branch; holder.context must be a usable
                // context for opening the page.
                AdHolder holder = (AdHolder) target;

                AdUtils utils = AdServices.instance.utils;
                AdUtils.openUri(holder.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
        }
    }
}
