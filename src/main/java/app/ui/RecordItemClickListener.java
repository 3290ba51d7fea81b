/*
 * When a reading in either list is tapped, builds an edit dialog from edit_record_dialog and
 * copies the reading's five fields into its inputs. It then hands those inputs to the owning
 * activity so the date, time, update and delete listeners can reach them. The kind value picks
 * both the activity class to cast to and the family of listeners attached, so kind and activity
 * must agree.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Add_BP_Record_Activity;
import com.raltetec.bloodpressure.monitor.bptracker.bpapp.R;
import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Show_BP_Records;

import model.ReadingRecord;

/**
 * Item click listener of both reading lists: kind 1 for Add_BP_Record_Activity, kind 2 for
 * Show_BP_Records. It opens the edit dialog filled with the tapped reading.
 */
public final class RecordItemClickListener implements AdapterView.OnItemClickListener {
    public final Object activity;
    /**
     * Only 1 selects Add_BP_Record_Activity; every other value is treated as Show_BP_Records.
     */
    public final int kind;

    public RecordItemClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the activity's records list directly, so that list must be in the same
        // order as the adapter's rows. A position past its end throws IndexOutOfBoundsException.
        ReadingRecord reading = kind == 1
                ? ((Add_BP_Record_Activity) this.activity).records.get(position)
                : ((Show_BP_Records) this.activity).records.get(position);

        // The Dialog needs the activity as its context; a kind that does not match the activity
        // has already made the cast above throw ClassCastException.
        Dialog dialog = new Dialog((Activity) this.activity);
        dialog.setContentView(R.layout.edit_record_dialog);
        EditText date = dialog.findViewById(R.id.edit_date);
        EditText time = dialog.findViewById(R.id.edit_time);
        EditText systolic = dialog.findViewById(R.id.edit_systolic);
        EditText diastolic = dialog.findViewById(R.id.edit_diastolic);
        EditText pulse = dialog.findViewById(R.id.edit_pulse);
        // Inputs are filled before any listener is attached, so the dialog opens on the stored
        // values.
        date.setText(reading.date);
        time.setText(reading.time);
        systolic.setText(reading.systolic);
        diastolic.setText(reading.diastolic);
        pulse.setText(reading.pulse);
        View update = dialog.findViewById(R.id.update_button);
        View delete = dialog.findViewById(R.id.delete_button);

        // The listeners read the edited values back through these activity fields.
        if (kind == 1) {
            Add_BP_Record_Activity activity = (Add_BP_Record_Activity) this.activity;
            activity.editDateText = date;
            activity.editTimeText = time;
            activity.editSystolic = systolic;
            activity.editDiastolic = diastolic;
            activity.editPulse = pulse;
            date.setOnClickListener(new DateTimeClickListener(this, reading.date, 0));
            time.setOnClickListener(new DateTimeClickListener(this, reading.time, 1));
            // The last argument picks the action, 0 for update and 1 for delete; both also get the
            // row position and the dialog.
            update.setOnClickListener(new RecordActionClickListener(this, position, dialog, 0));
            delete.setOnClickListener(new RecordActionClickListener(this, position, dialog, 1));
        } else {
            Show_BP_Records activity = (Show_BP_Records) this.activity;
            activity.dateDisplay = date;
            activity.timeDisplay = time;
            // In this activity the systolic, diastolic and pulse inputs go into the fields
            // titleView, subtitleView and footerView.
            activity.titleView = systolic;
            activity.subtitleView = diastolic;
            activity.footerView = pulse;
            date.setOnClickListener(new DateTimePickerListener(this, reading.date, 0));
            time.setOnClickListener(new DateTimePickerListener(this, reading.time, 1));
            update.setOnClickListener(new RecordActionListener(this, position, dialog, 0));
            delete.setOnClickListener(new RecordActionListener(this, position, dialog, 1));
        }
        // Shown only after all fields and listeners are set, so no tap can reach an unset input.
        dialog.show();
    }
}
