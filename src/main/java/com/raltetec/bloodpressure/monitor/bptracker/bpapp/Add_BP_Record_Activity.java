/*
 * Lets the user pick a date and time and shows every stored blood-pressure reading in a list. On
 * each resume, the activity rereads all rows of the BP_Reading table into records, builds a new
 * RecordListAdapter over them, and resets the picker fields to the current moment. setDateText and
 * setTimeText then write both the stored strings and the visible date and time views.
 * onCreateDialog builds the pickers from those fields, and the pickers report back through
 * dateListener and timeListener.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.RecordItemClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import a2.f_2;
import adapters.RecordListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import database.BloodPressureDbHelper;
import model.ReadingRecord;
import p2.e_2;
import app.ui.AddRecordClickListener;
import app.ui.CallbackHolder;
import app.ui.DateSetListener;
import app.ui.TimeSetListener;

public class Add_BP_Record_Activity extends AppCompatActivity implements View.OnClickListener {

    public TextView pickDateView;
    public TextView pickTimeView;
    public int pickerYear;
    /**
     * pickerMonth follows Calendar.MONTH, where 0 is January, which is the form DatePickerDialog
     * takes; only setDateText is given pickerMonth + 1.
     */
    public int pickerMonth;
    public int pickerDay;
    public int pickerHour;
    public int pickerMinute;
    public String monthName;

    public EditText systolicInput;
    public EditText diastolicInput;
    public EditText pulseInput;
    public EditText editSystolic;
    public EditText editDiastolic;
    public EditText editPulse;
    public EditText editDateText, editTimeText;

    /**
     * setDateText and setTimeText rewrite these strings and update the picker views in the same
     * call, so the stored text and the shown text stay in step.
     */
    public String selectedDate;
    public String selectedTime;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    /**
     * loadRecords only ever appends to this list, and the adapter shows this exact list object, so
     * replacing it also needs a new adapter, as onCreate and onResume do.
     */
    public ArrayList<ReadingRecord> records;
    public ListView listView;
    public AdView adView;

    public int defaultSystolic = 120;
    public int defaultDiastolic = 80;
    public int defaultPulse = 75;

    public Button button1;
    public Button button2;
    public Button button3;

    public RecordListAdapter recordAdapter;

    /**
     * These are final, so every picker dialog made in onCreateDialog reports to the same two
     * listener objects.
     */
    public final DateSetListener dateListener = new DateSetListener(this, 0);
    public final TimeSetListener timeListener = new TimeSetListener(this, 0);

    /**
     * records starts as an empty list so that the first loadRecords call has somewhere to append.
     */
    public  Add_BP_Record_Activity() {
        pickerMonth = 1;
        records = new ArrayList();
    }

    /**
     * Reads every row of BP_Reading in cursor order and adds one ReadingRecord per row, built from
     * the integer id and the date, time, systolic, diastolic and pulse text columns. The helper is
     * closed at the end once the database has been opened.
     */
    public final void loadRecords() {
        BloodPressureDbHelper dbHelper = new BloodPressureDbHelper(this);
        try {
            dbHelper.createDatabase();
        } catch (IOException ioe) {
            // Failing to create the database is turned into an Error, which the Exception handlers
            // below do not catch.
            throw new Error("Unable to create database");
        }
        dbHelper.openDatabase();
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor c = null;
        try {
            // With every argument after the table name null, the query returns all columns of all
            // rows, with no sort order set.
            c = db.query(
                    "BP_Reading", // The table to query
                    null, // The array of columns to return (pass null to get all)
                    null, // The columns for the WHERE clause
                    null, // The values for the WHERE clause
                    null, // don't group the rows
                    null, // don't filter by row groups
                    null // The sort order

            );
        } catch (Exception e) {
            // 查询失败时不加载记录
        }

        // If the query threw, c is still null, and records keeps only what it already held.
        if (c != null && c.getCount() >= 0) {
            int index_bpid = c.getColumnIndex("BP_id_inc"); //column index
            int dateIndex = c.getColumnIndex("DateCol");
            int timeIndex = c.getColumnIndex("TimeCol");
            int sysIndex = c.getColumnIndex("SystolicCol");
            int diaIndex = c.getColumnIndex("DiastolicCol");
            int pmIndex = c.getColumnIndex("PulseCol");

            try {
                // Rows are read by absolute position. If any read throws, the rows added so far
                // stay in records, the remaining rows are skipped, and the cursor is still closed.
                for (int i = 0; i < c.getCount(); i++) {
                    c.moveToPosition(i);
                    int bp_id = c.getInt(index_bpid);
                    String date = c.getString(dateIndex);
                    String time = c.getString(timeIndex);
                    String sys = c.getString(sysIndex);
                    String dia = c.getString(diaIndex);
                    String pm = c.getString(pmIndex);
                    ReadingRecord record = new ReadingRecord(bp_id, date, time, sys, dia, pm);
                    records.add(record);
                }
            } catch (Exception e) {
                // 读取出错时保留已加载的记录
            }
            c.close();
        }
        dbHelper.close();

    }


    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_add_bp_record);
        MobileAds.initialize(this, new CallbackHolder(0, this));

        this.adView = findViewById(R.id.adView);
        e_2 request = new e_2(13);
        f_2 adRequest = new f_2(request);
        this.adView.loadAd(adRequest);
        this.listView = (ListView) findViewById(R.id.list);
        Date date = new Date();
        Calendar c = Calendar.getInstance();

        if (this.getIntent().getExtras() == null) {
            c.get(1);
            c.get(2);
            c.get(5);
            date.getHours();
        }

        date.getMinutes();
        this.pickDateView = (TextView) findViewById(R.id.pickDate);
        // The three AddRecordClickListener instances share this activity and differ only in the
        // int they are given: 0 for the date view, 1 for the time view and 2 for the add button.
        this.pickDateView.setOnClickListener(new AddRecordClickListener(this, 0));
        this.pickTimeView = (TextView) this.findViewById(R.id.pickTime);
        this.pickTimeView.setOnClickListener(new AddRecordClickListener(this, 1));
        Button addButton = (Button) this.findViewById(R.id.addButton);
        addButton.setOnClickListener(new AddRecordClickListener(this, 2));
        
        this.systolicInput = (EditText) this.findViewById(R.id.textView1);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the systolic, diastolic and pulse fields
        // take digits.
        this.systolicInput.setInputType(2);
        this.diastolicInput = (EditText) this.findViewById(R.id.textView2);
        this.diastolicInput.setInputType(2);
        this.pulseInput = (EditText) this.findViewById(R.id.textView3);
        this.pulseInput.setInputType(2);

        // Here records is still the constructor's empty list, so this first load adds no
        // duplicates; onResume later loads the rows again into a fresh list.
        this.loadRecords();
        RecordListAdapter newAdapter = new RecordListAdapter(this, this.records);
        this.listView.setAdapter(newAdapter);
        this.recordAdapter = newAdapter;
        RecordItemClickListener listener = new RecordItemClickListener(this, 1);
        this.listView.setOnItemClickListener(listener);
    }

    /**
     * Id 0 gives a time picker and id 1 a date picker, both seeded from the picker fields; any
     * other id returns null.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 0:
                // Passing false selects the 12-hour clock, which matches the AM/PM text built by
                // setTimeText.
                dialog = new TimePickerDialog(this, this.timeListener, this.pickerHour, this.pickerMinute, false);
                break;
            case 1:
                dialog = new DatePickerDialog(this, this.dateListener, this.pickerYear, this.pickerMonth, this.pickerDay);
                break;
        }
        return dialog;
    }

    /**
     * Runs after onCreate and on every return to the activity, so rows saved in the meantime
     * appear. A new list is made because loadRecords only appends.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.records = new ArrayList();
        this.loadRecords();
        RecordListAdapter newAdapter = new RecordListAdapter(this, this.records);
        this.listView.setAdapter(newAdapter);
        this.recordAdapter = newAdapter;
        // Calendar fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and
        // MINUTE, so each resume resets the pickers to now and drops any earlier choice.
        Calendar c = Calendar.getInstance();
        this.pickerYear = c.get(1);
        this.pickerMonth = c.get(2);
        this.pickerDay = c.get(5);
        // setDateText takes a 1-based month, hence the +1.
        this.setDateText(this.pickerMonth + 1, this.pickerDay, this.pickerYear);
        this.pickerHour = c.get(11);
        this.pickerMinute = c.get(12);
        this.setTimeText(this.pickerHour, this.pickerMinute);

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * i is the month from 1 to 12, j the day and k the year. A month outside 1 to 12 keeps the
     * previous monthName. For example, month 3 and day 5 give a selectedDate of "Mar-5-" followed by
     * the year.
     */
    public final void setDateText(int i, int j, int k) {
        if (i == 1) {
            this.monthName = "Jan";
        }

        if (i == 2) {
            this.monthName = "Feb";
        }

        if (i == 3) {
            this.monthName = "Mar";
        }

        if (i == 4) {
            this.monthName = "Apr";
        }

        if (i == 5) {
            this.monthName = "May";
        }

        if (i == 6) {
            this.monthName = "Jun";
        }

        if (i == 7) {
            this.monthName = "Jul";
        }

        if (i == 8) {
            this.monthName = "Aug";
        }

        if (i == 9) {
            this.monthName = "Sep";
        }

        if (i == 10) {
            this.monthName = "Oct";
        }

        if (i == 11) {
            this.monthName = "Nov";
        }

        if (i == 12) {
            this.monthName = "Dec";
        }

        // The stored form joins its parts with hyphens, while the view shows "Mar 5, " followed by
        // the year and a trailing space.
        this.selectedDate = this.monthName + "-" + j + "-" + k;
        StringBuilder builder = new StringBuilder();
        this.pickDateView.setText(builder.append(this.monthName).append(" ").append(j).append(", ").append(k).append(" ").toString());
    }

    /**
     * Converts a 24-hour hour i (0 to 23) and a minute j into 12-hour text. ampm records which
     * case applied: 1 for hours 13 to 23, 2 for midnight, 3 for noon and 4 for hours 1 to 11. For
     * example, 13 and 5 give "1:05 PM", 0 and 30 give "12:30 AM", and 12 and 0 give "12:00 PM".
     */
    public final void setTimeText(int i, int j) {
        byte ampm = 0;
        int hour;
        if (i > 12) {
            hour = i - 12;
            ampm = 1;
        } else if (i == 0) {
            hour = i + 12;
            ampm = 2;
        } else if (i == 12) {
            hour = i;
            ampm = 3;
        } else {
            hour = i;
            ampm = 4;
        }

        String ap = "AM";
        String minutes = String.valueOf(j);
        if (ampm != 2) {
            if (ampm == 3) {
                ap = "PM";
            } else if (ampm == 4) {
                ap = "AM";
            }
        } else {
            ap = "AM";
        }

        // Afternoon hours (case 1) pass through the chain above still set to "AM", and only this
        // check switches them to "PM".
        if (ampm == 1) {
            ap = "PM";
        }

        // Only minutes below 10 get a leading "0".
        if (j < 10) {
            minutes = "0" + j;
        }

        this.selectedTime = hour + ":" + minutes + " " + ap;
        StringBuilder builder = new StringBuilder();
        // The time view shows exactly the stored selectedTime string.
        this.pickTimeView.setText(builder.append(this.selectedTime).toString());
    }
}
