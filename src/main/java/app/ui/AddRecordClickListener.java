/*
 * Handles three buttons of the add-reading screen, chosen by the mode passed to the constructor.
 * Modes 0 and 1 fill the activity's picker fields from the current clock, update its date or time
 * text, and show the dialog the activity builds for id 1 or 0. Any other mode checks the three
 * number fields, inserts one row into the BP_Reading table inside a transaction, then calls the
 * activity's loadRecords and tells the adapter its data changed.
 */
package app.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Add_BP_Record_Activity;

import java.io.IOException;
import java.util.Calendar;

import database.BloodPressureDbHelper;

public final class AddRecordClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; decides which branch of onClick runs on every click.
     */
    public final int mode;
    public final Add_BP_Record_Activity activity;
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Add_BP_Record_Activity add_BP_Record_Activity = this.activity;
        // 0 picks the date, 1 picks the time, anything else saves the entered reading
        switch (mode) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from
                // 0, so March comes back as 2 and is shown as 3 through the +1 below.
                add_BP_Record_Activity.pickerYear = calendar.get(1);
                add_BP_Record_Activity.pickerMonth = calendar.get(2);
                add_BP_Record_Activity.pickerDay = calendar.get(5);
                add_BP_Record_Activity.setDateText(add_BP_Record_Activity.pickerMonth + 1, add_BP_Record_Activity.pickerDay, add_BP_Record_Activity.pickerYear);
                // Date uses dialog id 1 and time uses id 0; onCreateDialog decides which dialog
                // each id builds.
                add_BP_Record_Activity.onCreateDialog(1).show();
                return;
            case 1:
                Calendar timeCalendar = Calendar.getInstance();
                // Fields 11 and 12 are HOUR_OF_DAY (0 to 23) and MINUTE, so 3:05 pm gives 15 and
                // 5.
                add_BP_Record_Activity.pickerHour = timeCalendar.get(11);
                add_BP_Record_Activity.pickerMinute = timeCalendar.get(12);
                add_BP_Record_Activity.setTimeText(add_BP_Record_Activity.pickerHour, add_BP_Record_Activity.pickerMinute);
                add_BP_Record_Activity.onCreateDialog(0).show();
                return;
            default:
                add_BP_Record_Activity.systolicInput.getText().toString();
                add_BP_Record_Activity.diastolicInput.getText().toString();
                add_BP_Record_Activity.pulseInput.getText().toString();
                // A reading is saved only when none of the three fields is empty; text made only
                // of spaces still passes, since " " does not equal "".
                if (!add_BP_Record_Activity.systolicInput.getText().toString().equals("") && !add_BP_Record_Activity.diastolicInput.getText().toString().equals("") && !add_BP_Record_Activity.pulseInput.getText().toString().equals("")) {
                    BloodPressureDbHelper bloodPressureDbHelper = new BloodPressureDbHelper(add_BP_Record_Activity);
                    try {
                        // An IOException here becomes an Error, and nothing in this class catches
                        // it, so the click ends there.
                        bloodPressureDbHelper.createDatabase();
                    } catch (IOException e) {
                        throw new Error("Unable to create database");
                    }
                    bloodPressureDbHelper.openDatabase();
                    SQLiteDatabase db = bloodPressureDbHelper.getWritableDatabase();
                    long rowId = 0;
                    ContentValues contentValues = new ContentValues();
                    try {
                        db.beginTransaction();
                        // Date and time come from the activity's selectedDate and selectedTime
                        // fields, not from the text views shown to the user.
                        contentValues.put("DateCol", add_BP_Record_Activity.selectedDate);
                        contentValues.put("TimeCol", add_BP_Record_Activity.selectedTime);
                        contentValues.put("SystolicCol", add_BP_Record_Activity.systolicInput.getText().toString());
                        contentValues.put("DiastolicCol", add_BP_Record_Activity.diastolicInput.getText().toString());
                        contentValues.put("PulseCol", add_BP_Record_Activity.pulseInput.getText().toString());
                        // insert returns the new row id, or -1 when it fails; if anything in this
                        // try throws, the empty catch leaves rowId at 0.
                        rowId = db.insert("BP_Reading", null, contentValues);
                        // Marking the transaction successful makes endTransaction commit; if an
                        // exception skips this call, endTransaction rolls back.
                        db.setTransactionSuccessful();
                        if (rowId > 0) {
                            Toast.makeText(add_BP_Record_Activity, "Succesfully Add...", 1).show();
                        }
                    } catch (Exception e) {
                    }
                    db.endTransaction();
                    db.close();
                    bloodPressureDbHelper.close();
                    // rowId is below 0 only when insert reported -1; in every other case the
                    // adapter is emptied before loadRecords runs.
                    if (rowId >= 0) {
                        add_BP_Record_Activity.recordAdapter.clear();
                    }
                    add_BP_Record_Activity.loadRecords();
                    add_BP_Record_Activity.recordAdapter.notifyDataSetChanged();
                    return;
                }
                // Reached when at least one of the three fields is empty; nothing is written.
                Toast.makeText(add_BP_Record_Activity, "Fill all field", 0).show();
                return;
        }
    }

    public AddRecordClickListener(Add_BP_Record_Activity add_BP_Record_Activity, int mode) {
        this.mode = mode;
        this.activity = add_BP_Record_Activity;
    }
}
