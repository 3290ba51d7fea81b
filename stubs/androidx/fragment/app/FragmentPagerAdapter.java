// Stand-in for androidx's FragmentPagerAdapter: hands a ViewPager its page fragments and titles.
package androidx.fragment.app;

public abstract class FragmentPagerAdapter {
    /**
     * Public here, whereas androidx keeps the adapter's FragmentManager private.
     */
    public final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
