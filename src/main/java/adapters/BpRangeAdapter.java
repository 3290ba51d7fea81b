/*
 * Fills a list with one row per array element, showing each element's icon and title in the
 * range_row layout. The array is handed to ArrayAdapter, which then supplies getItem and the row
 * count.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.bm0;
import com.raltetec.bloodpressure.monitor.bptracker.bpapp.R;

/**
 * One range_row per blood pressure category: its icon and its title.
 */
public class BpRangeAdapter extends ArrayAdapter<bm0> {

    public BpRangeAdapter(Context context, bm0[] ranges) {
        // The resource id 0 is never inflated, because getView below inflates range_row itself.
        super(context, 0, ranges);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row already holds the icon and title views, so inflation happens only when
        // the list has no row to reuse.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.range_row, parent, false);
        }
        bm0 item = getItem(position);
        ((ImageView) row.findViewById(R.id.range_icon)).setImageResource(item.icon);
        ((TextView) row.findViewById(R.id.range_title)).setText(item.title);
        return row;
    }
}
