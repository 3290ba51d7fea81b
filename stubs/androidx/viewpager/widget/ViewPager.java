// Stand-in for androidx's ViewPager: shows one page fragment's view at a time, no swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private boolean[] made;
    private View[] pages;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getCount();
        made = new boolean[count];
        pages = new View[count];
        current = 0;
        if (count > 0) {
            setCurrentItem(0);
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds a page only the first time it is selected, never destroys one, and just hides the
     * others; androidx's ViewPager also builds neighbouring pages, animates and swipes, and clamps
     * an out-of-range item where this stub ignores it.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= pages.length) {
            return;
        }
        if (!made[item]) {
            made[item] = true;
            int before = getChildCount();
            adapter.manager.add(adapter.getItem(item), this);
            if (getChildCount() > before) {
                pages[item] = getChildAt(before);
            }
        }
        current = item;
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                pages[i].setVisibility(i == item ? View.VISIBLE : View.GONE);
            }
        }
    }

    public int getCurrentItem() {
        return current;
    }
}
