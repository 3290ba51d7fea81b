/*
 * Lists every stored blood pressure reading. loadRecords reads all rows of BP_Reading into
 * ReadingRecord objects, and a RecordListAdapter shows them in the list view. The list is rebuilt
 * with a new ArrayList and adapter in both onCreate and onResume, so changes made on other screens
 * appear on return. Item taps go to RecordItemClickListener. The class also holds date and time
 * picker dialogs and static helpers that format the chosen values into the date and time text
 * views.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import a2.f_2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.RecordItemClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;

import p2.e_2;

import app.ui.CallbackHolder;
import app.ui.DateSetListener;
import app.ui.TimeSetListener;

import adapters.RecordListAdapter;

import database.BloodPressureDbHelper;
import model.ReadingRecord;

public class Show_BP_Records extends AppCompatActivity {

    // UI elements
    public TextView dateDisplay, timeDisplay, titleView, subtitleView, footerView;
    public Button dateButton, timeButton, saveButton;
    public String dateLabel, timeLabel, statusLabel, noteLabel, summaryLabel, timeText, monthText;
    public ListView recordsList;
    public ArrayList<ReadingRecord> records;

    public AdView bannerAd;


    // Picker values
    public int pickerYear, pickerMonth = 1, pickerDay, pickerHour, pickerMinute;
    public int savedYear, savedMonth, savedDay;

    // Listeners for date and time picker
    public final DateSetListener dateSetListener = new DateSetListener(this, 1);
    public final TimeSetListener timeSetListener = new TimeSetListener(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_bp_records);

        // Initialize Mobile Ads
        MobileAds.initialize(this, new CallbackHolder(8, this));

        // Set up banner ad
        bannerAd = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new e_2(13));
        bannerAd.loadAd(adRequest);

        // Initialize UI elements
        recordsList = findViewById(R.id.list);

        // Load records from the database
        records = new ArrayList<>();
        loadRecords();

        // Initialize adapter and set to list
        RecordListAdapter adapter = new RecordListAdapter(this,records);
        recordsList.setAdapter(adapter);

        recordsList.setOnItemClickListener(new RecordItemClickListener(this, 2));
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                return new TimePickerDialog(this, timeSetListener, pickerHour, pickerMinute, false);
            case 1:
                return new DatePickerDialog(this, dateSetListener, pickerYear, pickerMonth, pickerDay);
        }
        return null;
    }

    /**
     * Maps a month number from 1 to 12 to its three-letter name, then writes "month day, year "
     * with a trailing space into dateDisplay. Example: month 3, day 14 and year Y give "Mar 14, Y
     * ". A month outside 1 to 12 matches no branch and leaves monthText as it was, which is null
     * if it was never set.
     */
    public static void setDateText(Show_BP_Records activity, int month, int day, int year) {
        if(month==1){
            activity.monthText="Jan";
        }
        if(month==2){
            activity.monthText="Feb";
        }
        if(month==3){
            activity.monthText="Mar";
        }
        if(month==4){
            activity.monthText="Apr";
        }
        if(month==5){
            activity.monthText="May";
        }
        if(month==6){
            activity.monthText="Jun";
        }
        if(month==7){
            activity.monthText="Jul";
        }
        if(month==8){
            activity.monthText="Aug";
        }
        if(month==9){
            activity.monthText="Sep";
        }
        if(month==10){
            activity.monthText="Oct";
        }
        if(month==11){
            activity.monthText="Nov";
        }
        if(month==12){
            activity.monthText="Dec";
        }

        String current=activity.monthText;
        activity.dateDisplay.setText(activity.monthText + " " + day + ", " + year+" ");
    }

    /**
     * Converts a 24-hour hour into 12-hour text with a two-digit minute and stores it in timeText.
     * Examples: 13:05 gives "1:05 PM", 0:30 gives "12:30 AM", 12:00 gives "12:00 PM" and 9:07
     * gives "9:07 AM". One of the branches always replaces the initial "am".
     */
    public static void setTimeText(Show_BP_Records activity, int hour, int minute) {
        String hourTxt = "am";
        if (hour > 12) {
            hour -= 12;
            hourTxt = "PM";
        } else if (hour == 0) {
            hour += 12;
            hourTxt = "AM";
        } else if (hour == 12) hourTxt = "PM";
        else hourTxt = "AM";

        final String minuteTxt = (minute < 10) ? "0" + minute : String.valueOf(minute);

        // Assigning values after converting to string
        activity.timeText = hour + ":" + minuteTxt + " " + hourTxt;
        activity.timeDisplay.setText(activity.timeText);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload records when returning to the activity
        records = new ArrayList<>();
        loadRecords();
        RecordListAdapter adapter = new RecordListAdapter(this, records);
        recordsList.setAdapter(adapter);
    }

    /**
     * Appends one ReadingRecord per row to the records field, in the order the query returns them,
     * so callers set records to an empty list first. A failed query leaves the list unchanged. An
     * exception while reading a row stops the loop and keeps the rows added before it.
     */
    public final void loadRecords() {
        Cursor cursor = null;
        BloodPressureDbHelper mydb = new BloodPressureDbHelper(this);

        // Initialize database
        try {
            mydb.createDatabase();
        } catch (IOException e) {
            // A failure to create the database becomes an unchecked Error that propagates out of
            // onCreate or onResume.
            throw new Error("Unable to create database");
        }
        mydb.openDatabase();
        SQLiteDatabase db = mydb.getReadableDatabase();

        // Query all records
        try {
            cursor = db.query("BP_Reading", null, null, null, null, null, null);
        } catch (Exception e) {

        }

        if (cursor != null && cursor.getCount() > 0) {
            int qid = cursor.getColumnIndex("BP_id_inc");
            int qdate = cursor.getColumnIndex("DateCol");
            int qtime = cursor.getColumnIndex("TimeCol");
            int qsys = cursor.getColumnIndex("SystolicCol");
            int qdias = cursor.getColumnIndex("DiastolicCol");
            int qpulse = cursor.getColumnIndex("PulseCol");

            try {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    ReadingRecord rec = new ReadingRecord(cursor.getInt(qid), cursor.getString(qdate), cursor.getString(qtime), cursor.getString(qsys), cursor.getString(qdias), cursor.getString(qpulse));
                    records.add(rec);
                }
            } catch (Exception e) {

            }
        }

        // The cursor is closed whether or not rows were read, and then the helper, so nothing
        // stays open between reloads.
        if (cursor != null) cursor.close();
        mydb.close();
    }
}
