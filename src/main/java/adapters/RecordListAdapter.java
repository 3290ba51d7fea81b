/*
 * Renders each ReadingRecord as a record_row showing its date, time, pressure and pulse, and
 * reuses recycled rows when the list offers them.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.R;

import java.util.ArrayList;

import model.ReadingRecord;

/**
 * Shows the readings of the given list, which it uses directly, one record_row each.
 */
public class RecordListAdapter extends ArrayAdapter<ReadingRecord> {

    public RecordListAdapter(Context context, ArrayList<ReadingRecord> records) {
        super(context, 0, records);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Inflating with attachToRoot false leaves it to the list to attach the row.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.record_row, parent, false);
        }
        // Pressure is systolic and diastolic joined by a slash, so 120 and 80 show as "120/80".
        // All values are the strings kept in the record, shown unchanged.
        ReadingRecord record = getItem(position);
        ((TextView) row.findViewById(R.id.row_date)).setText(record.date);
        ((TextView) row.findViewById(R.id.row_time)).setText(record.time);
        ((TextView) row.findViewById(R.id.row_pressure)).setText(record.systolic + "/" + record.diastolic);
        ((TextView) row.findViewById(R.id.row_pulse)).setText(record.pulse);
        return row;
    }
}
