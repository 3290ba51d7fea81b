/*
 * Handles a tap on a record's date or time field in the record editor. It puts the record's stored
 * text into the matching display, loads the current date or time into the activity's picker
 * fields, formats those fields back into the display, and opens a picker dialog.
 */
package app.ui;

import android.view.View;


import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Show_BP_Records;

import java.util.Calendar;

/**
 * Mode 0 works on the date field and any other mode on the time field; holder.activity must be a
 * Show_BP_Records.
 */
public final class DateTimePickerListener implements View.OnClickListener {

    public final int mode;
    public final RecordItemClickListener holder;
    /**
     * Text of the tapped field, taken from the record. It is shown first but never parsed into the
     * picker fields.
     */
    public final String value;

    public DateTimePickerListener(RecordItemClickListener holder, String value, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void onClick(View v){

        switch (mode) {
            case 0:
                ((Show_BP_Records) holder.activity).dateDisplay.setText(new StringBuilder().append(value));
                // The picker starts from the current date, not from value.
                final Calendar c = Calendar.getInstance();
                ((Show_BP_Records) holder.activity).pickerYear = c.get(Calendar.YEAR);
                ((Show_BP_Records) holder.activity).pickerMonth = c.get(Calendar.MONTH);
                ((Show_BP_Records) holder.activity).pickerDay = c.get(Calendar.DAY_OF_MONTH);
                // Month is passed as pickerMonth + 1 because Calendar.MONTH is zero-based, so
                // March is stored as 2 and formatted as 3.
                Show_BP_Records.setDateText((Show_BP_Records) holder.activity, ((Show_BP_Records) holder.activity).pickerMonth + 1, ((Show_BP_Records) holder.activity).pickerDay, ((Show_BP_Records) holder.activity).pickerYear);
                ((Show_BP_Records) holder.activity).onCreateDialog(1).show();
                break;
            default:
                ((Show_BP_Records) holder.activity).timeDisplay.setText(new StringBuilder().append(value));
                // HOUR_OF_DAY gives the 24-hour clock, so 3 pm is stored as 15. Dialog id 0 is
                // requested here and id 1 in the date branch.
                final Calendar c2 = Calendar.getInstance();
                ((Show_BP_Records) holder.activity).pickerHour = c2.get(Calendar.HOUR_OF_DAY);
                ((Show_BP_Records) holder.activity).pickerMinute = c2.get(Calendar.MINUTE);
                Show_BP_Records.setTimeText((Show_BP_Records) holder.activity, ((Show_BP_Records) holder.activity).pickerHour, ((Show_BP_Records) holder.activity).pickerMinute);
                ((Show_BP_Records) holder.activity).onCreateDialog(0).show();
                break;
        }

    }
}
