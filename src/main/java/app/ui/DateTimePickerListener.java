package app.ui;

import android.view.View;

import androidx.appcompat.widget.n3_2;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Show_BP_Records;

import java.util.Calendar;

/**
 * Mode 0 works on the date field and any other mode on the time field; holder.i must be a
 * Show_BP_Records.
 */
public final class DateTimePickerListener implements View.OnClickListener {

    public final int mode;
    public final n3_2 holder;
    public final String value;

    public DateTimePickerListener(n3_2 holder, String value, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void onClick(View v){

        switch (mode) {
            case 0:
                ((Show_BP_Records) holder.i).dateDisplay.setText(new StringBuilder().append(value));
                // The picker fields are seeded from the current date, not from the text that is
                // shown.
                final Calendar c = Calendar.getInstance();
                ((Show_BP_Records) holder.i).pickerYear = c.get(Calendar.YEAR);
                ((Show_BP_Records) holder.i).pickerMonth = c.get(Calendar.MONTH);
                ((Show_BP_Records) holder.i).pickerDay = c.get(Calendar.DAY_OF_MONTH);
                Show_BP_Records.setDateText((Show_BP_Records) holder.i, ((Show_BP_Records) holder.i).pickerMonth + 1, ((Show_BP_Records) holder.i).pickerDay, ((Show_BP_Records) holder.i).pickerYear);
                ((Show_BP_Records) holder.i).onCreateDialog(1).show();
                break;
            default:
                ((Show_BP_Records) holder.i).timeDisplay.setText(new StringBuilder().append(value));
                final Calendar c2 = Calendar.getInstance();
                ((Show_BP_Records) holder.i).pickerHour = c2.get(Calendar.HOUR_OF_DAY);
                ((Show_BP_Records) holder.i).pickerMinute = c2.get(Calendar.MINUTE);
                Show_BP_Records.setTimeText((Show_BP_Records) holder.i, ((Show_BP_Records) holder.i).pickerHour, ((Show_BP_Records) holder.i).pickerMinute);
                ((Show_BP_Records) holder.i).onCreateDialog(0).show();
                break;
        }

    }
}
