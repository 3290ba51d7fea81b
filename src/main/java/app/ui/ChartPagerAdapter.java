package app.ui;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.r_2;

import java.util.ArrayList;

/**
 * Pages of the chart tabs; fragments and titles are filled in parallel by ChartTabsFragment.
 */
public class ChartPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList<String> titles = new ArrayList<>();

    public ChartPagerAdapter(l0_2 manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public r_2 getItem(int position) {
        return (r_2) fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
