/*
 * Receives the date chosen in a DatePickerDialog and passes it to the activity that owns the
 * dialog. Mode 0 casts the owner to the add-record screen and any other mode casts it to the
 * records screen; a wrong owner throws ClassCastException. Both branches store the raw year, month
 * and day, then update the date text.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Add_BP_Record_Activity;
import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Show_BP_Records;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final AppCompatActivity owner;
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        int mode = this.mode;
        // the picker's month starts at 0, the displayed one at 1
        switch (mode) {
            case 0:
                Add_BP_Record_Activity add_BP_Record_Activity = (Add_BP_Record_Activity) owner;
                add_BP_Record_Activity.pickerYear = year;
                add_BP_Record_Activity.pickerMonth = month;
                add_BP_Record_Activity.pickerDay = day;
                // Picking 5 January gives month 0, which is stored as 0 and shown as 1.
                add_BP_Record_Activity.setDateText(month + 1, day, year);
                return;
            default:
                Show_BP_Records show_BP_Records = (Show_BP_Records) owner;
                show_BP_Records.pickerYear = year;
                show_BP_Records.pickerMonth = month;
                show_BP_Records.pickerDay = day;
                // The records screen uses a static setter that takes the activity as its first
                // argument, unlike the instance call above.
                Show_BP_Records.setDateText(show_BP_Records, month + 1, day, year);
                return;
        }
    }

    public DateSetListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
