/*
 * Serves pager pages from two public lists, so page i shows fragments[i] under the title
 * titles[i].
 */
package app.ui;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Pages of the chart tabs; fragments and titles are filled in parallel by ChartTabsFragment.
 */
public class ChartPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Must stay as long as fragments: getPageTitle uses the same position, so a missing title
     * throws IndexOutOfBoundsException.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    public ChartPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        // The page count follows fragments alone.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
