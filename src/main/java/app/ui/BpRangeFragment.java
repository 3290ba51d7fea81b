/*
 * Shows a list of six blood pressure categories under a header row, each pairing an icon with a
 * localized label, ordered from low to crisis. onCreateView inflates the layout, builds the
 * entries, hands them to a BpRangeAdapter, attaches the header and then sets the adapter on the
 * list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import adapters.BpRangeAdapter;

import com.google.android.gms.internal.ads.bm0;

public class BpRangeFragment extends androidx.fragment.app.Fragment {
    public ListView listView;
    public View rootView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false so the container adds the view itself; the root is kept in
        // rootView for the lookups below.
        this.rootView = layoutInflater.inflate(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.layout.chart_reading, viewGroup, false);
        // one entry per blood pressure category, from low to crisis
        bm0[] ranges = {new bm0(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.drawable.low_bp, getString(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.string.hypo), 4), new bm0(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.drawable.normal_bp, getString(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.string.good), 4), new bm0(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.drawable.elevated_bp, getString(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.string.pre_hyper), 4), new bm0(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.drawable.stage_1_bp, getString(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.string.stage1_hyper), 4), new bm0(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.drawable.stage_2_bp, getString(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.string.stage2_hyper), 4), new bm0(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.drawable.hyper_crisis_bp, getString(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.string.hyper_crisis), 4)};
        BpRangeAdapter rangeAdapter = new BpRangeAdapter(getContext(), ranges);
        this.listView = (ListView) this.rootView.findViewById(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.id.listView1);
        // the layout inflater is created and cached on first use
        LayoutInflater headerInflater = mLayoutInflater;
        if (headerInflater == null) {
            headerInflater = onGetLayoutInflater(null);
            mLayoutInflater = headerInflater;
        }
        // With a null parent, the header's root layout parameters from its XML are not applied.
        View headerView = headerInflater.inflate(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.layout.listview_header_row, null);
        ListView listView = this.listView;
        // The header is added before setAdapter and takes position 0, so each range entry sits one
        // position after its index in the array.
        listView.addHeaderView(headerView);
        this.listView.setAdapter(rangeAdapter);
        return this.rootView;
    }

    /**
     * Only sets the inherited flag K.
     */
    @Override
    public final void J() {
        K = true;
    }
}
