/*
 * Receives the hour and minute chosen in a TimePickerDialog, stores them on the owning activity
 * and updates its time text. Mode 0 expects the add-record screen and any other mode the records
 * screen; the hour arrives in 24-hour form, so 2:05 pm gives 14 and 5.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Add_BP_Record_Activity;
import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Show_BP_Records;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final AppCompatActivity owner;
    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Add_BP_Record_Activity add_BP_Record_Activity = (Add_BP_Record_Activity) owner;
                add_BP_Record_Activity.pickerHour = hour;
                add_BP_Record_Activity.pickerMinute = minute;
                add_BP_Record_Activity.setTimeText(hour, minute);
                return;
            default:
                Show_BP_Records show_BP_Records = (Show_BP_Records) owner;
                show_BP_Records.pickerHour = hour;
                show_BP_Records.pickerMinute = minute;
                // The records screen uses a static setter that takes the activity as its first
                // argument.
                Show_BP_Records.setTimeText(show_BP_Records, hour, minute);
                return;
        }
    }

    /**
     * If the owner does not match the mode, the ClassCastException comes only when a time is set,
     * not here.
     */
    public TimeSetListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
