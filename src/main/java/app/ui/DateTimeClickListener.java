/*
 * Handles taps on the date or time field of a record's edit form on the add-record screen, which
 * it reaches through the RecordItemClickListener's activity. It first writes the given text into
 * the edit field. It then resets the activity's picker values to the current clock, calls
 * setDateText or setTimeText, and shows the picker dialog.
 */
package app.ui;

import android.view.View;


import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Add_BP_Record_Activity;

import java.util.Calendar;

public final class DateTimeClickListener implements View.OnClickListener {
    public final int mode;
    public final RecordItemClickListener holder;
    public final String dateText;
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        String str = this.dateText;
        RecordItemClickListener holder = this.holder;
        // 0 edits the date field, anything else edits the time field
        switch (mode) {
            case 0:
                ((Add_BP_Record_Activity) holder.activity).editDateText.setText(new StringBuilder().append(str));
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (counted from 0) and DAY_OF_MONTH;
                // the picker fields start from today and are not read from the text just written.
                Calendar instance = Calendar.getInstance();
                Add_BP_Record_Activity add_BP_Record_Activity = (Add_BP_Record_Activity) holder.activity;
                add_BP_Record_Activity.pickerYear = instance.get(1);
                add_BP_Record_Activity.pickerMonth = instance.get(2);
                add_BP_Record_Activity.pickerDay = instance.get(5);
                add_BP_Record_Activity.setDateText(add_BP_Record_Activity.pickerMonth + 1, add_BP_Record_Activity.pickerDay, add_BP_Record_Activity.pickerYear);
                // Date uses id 1 and time uses id 0, the same ids as the add-record button
                // listener.
                add_BP_Record_Activity.onCreateDialog(1).show();
                return;
            default:
                ((Add_BP_Record_Activity) holder.activity).editTimeText.setText(new StringBuilder().append(str));
                Calendar instance2 = Calendar.getInstance();
                Add_BP_Record_Activity add_BP_Record_Activity2 = (Add_BP_Record_Activity) holder.activity;
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, giving 24-hour values such as 18
                // and 30 at 6:30 pm.
                add_BP_Record_Activity2.pickerHour = instance2.get(11);
                add_BP_Record_Activity2.pickerMinute = instance2.get(12);
                add_BP_Record_Activity2.setTimeText(add_BP_Record_Activity2.pickerHour, add_BP_Record_Activity2.pickerMinute);
                add_BP_Record_Activity2.onCreateDialog(0).show();
                return;
        }
    }

    /**
     * str is copied into the date field when mode is 0 and into the time field otherwise.
     */
    public DateTimeClickListener(RecordItemClickListener holder, String str, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.dateText = str;
    }
}
