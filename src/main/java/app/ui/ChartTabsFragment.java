/*
 * Builds a three-tab chart screen: a ViewPager filled with the range list, a line chart and a pie
 * chart fragment, and a TabLayout linked to that pager. Each page is added to the pager adapter
 * together with its title. A delete button in the same layout shows a short toast when tapped.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Pie_chart_fragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ChartTabsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
    public View rootView;
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = (View) layoutInflater.inflate(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.layout.chart_tab, viewGroup, false);
        this.rootView = view;
        this.viewPager = view.findViewById(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.id.viewpager);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        ChartPagerAdapter pagerAdapter = new ChartPagerAdapter(getChildFragmentManager());
        BpRangeFragment rangeFragment = new BpRangeFragment();
        String string = requireActivity().getResources().getString(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.string.chart_raeding);
        // fragments and titles are parallel lists: each page is added with its title, so index i
        // of one matches index i of the other.
        ArrayList arrayList = pagerAdapter.fragments;
        arrayList.add(rangeFragment);
        pagerAdapter.titles.add(string);
        LineChartFragment lineChartFragment = new LineChartFragment();
        String string2 = getString(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.string.line_chart);
        arrayList.add(lineChartFragment);
        pagerAdapter.titles.add(string2);
        Pie_chart_fragment pie_chart_fragment = new Pie_chart_fragment();
        String string3 = getString(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.string.pie_chart);
        arrayList.add(pie_chart_fragment);
        pagerAdapter.titles.add(string3);
        // The adapter is set only after all three pages are added, so the pager sees a count of
        // three from the start.
        this.viewPager.setAdapter(pagerAdapter);
        ((TabLayout) this.rootView.findViewById(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.id.tabs)).setupWithViewPager(this.viewPager);
        // This fragment is the click listener; onClick tells buttons apart by view id.
        this.rootView.findViewById(com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.id.delete).setOnClickListener(this);
        return this.rootView;
    }

    /**
     * Only sets the inherited flag K.
     */
    @Override
    public final void J() {
        K = true;
    }

    @Override
    public final void onClick(View view) {
        // The delete button is the only view in this file given this listener.
        if (view.getId() == com.raltetec.bloodpressure.monitor.bptracker.bpapp.R.id.delete) {
            Toast.makeText(getContext(), "Delete", Toast.LENGTH_SHORT).show();
        }
    }
}
