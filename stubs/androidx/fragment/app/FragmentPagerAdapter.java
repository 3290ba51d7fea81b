// Stand-in for androidx's FragmentPagerAdapter: hands a ViewPager its page fragments and titles.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter {
    public final l0_2 manager;

    public FragmentPagerAdapter(l0_2 manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract r_2 getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
