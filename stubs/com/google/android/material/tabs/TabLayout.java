// Stand-in for material's TabLayout: a row of text tabs, one a ViewPager page, tapping one shows its page.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    private static final int SELECTED_BACKGROUND = 0xFF3F51B5;
    private ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds the tabs once from the adapter as it stands now; unlike material's TabLayout, it does
     * not follow later adapter changes or swipes, so only taps update the highlight.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        FragmentPagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            int position = i;
            tab.setOnClickListener(view -> {
                pager.setCurrentItem(position);
                showSelected();
            });
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showSelected();
    }

    private void showSelected() {
        int selected = pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == selected ? Color.WHITE : Color.DKGRAY);
            tab.setBackgroundColor(i == selected ? SELECTED_BACKGROUND : Color.TRANSPARENT);
        }
    }
}
