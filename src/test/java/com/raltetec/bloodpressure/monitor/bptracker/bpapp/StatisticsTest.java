/*
 * Builds the statistics activity, selects one of its three tabs and checks what that page shows.
 * The pages are a legend list of pressure ranges, a line chart of stored readings and a pie chart
 * of six category counts. Readings are stored before the activity is built, so the pages see them.
 * Chart internals are read by reflection through get.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import static com.raltetec.bloodpressure.monitor.bptracker.bpapp.AddRecordTest.store;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.*;
import androidx.viewpager.widget.ViewPager;
import chartdata.SeriesDataset;
import chartdata.XySeries;
import chartview.ChartView;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 14 to 17: the statistics tabs and the pie chart's categories. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private Chat_Activity chat;

    /**
     * Builds a new activity on every call and keeps it in chat for the caller. It clicks the tab
     * view at index page and returns the pager.
     */
    private ViewGroup tab(int page) {
        chat = Robolectric.buildActivity(Chat_Activity.class).setup().get();
        ViewGroup tabs = chat.findViewById(R.id.tabs);
        assertEquals(3, tabs.getChildCount());
        tabs.getChildAt(page).performClick();
        return chat.findViewById(R.id.viewpager);
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so a field declared on a superclass
     * throws NoSuchFieldException.
     */
    private static Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void rangesTabAndDelete() {
        tab(0);
        int[] titles = {R.string.chart_raeding, R.string.line_chart, R.string.pie_chart};
        for (int i = 0; i < 3; i++) {
            assertEquals(chat.getString(titles[i]), ((TextView) ((ViewGroup) chat.findViewById(R.id.tabs)).getChildAt(i)).getText().toString());
        }
        ListView list = chat.findViewById(R.id.listView1);
        assertEquals(1, list.getHeaderViewsCount());
        // Seven items make one header plus six range rows, so getView is asked for positions 1 to
        // 6 to skip the header.
        assertEquals(7, list.getAdapter().getCount());
        int[] icons = {R.drawable.low_bp, R.drawable.normal_bp, R.drawable.elevated_bp, R.drawable.stage_1_bp, R.drawable.stage_2_bp, R.drawable.hyper_crisis_bp};
        int[] names = {R.string.hypo, R.string.good, R.string.pre_hyper, R.string.stage1_hyper, R.string.stage2_hyper, R.string.hyper_crisis};
        for (int i = 0; i < 6; i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i + 1, null, list);
            // getCreatedFromResId reports which drawable resource the icon was loaded from, so
            // each row's icon is matched to its range.
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.range_icon)).getDrawable()).getCreatedFromResId());
            assertEquals(chat.getString(names[i]), ((TextView) row.findViewById(R.id.range_title)).getText().toString());
        }
        chat.findViewById(R.id.delete).performClick();
        assertEquals("Delete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lineChartDrawsStoredRows() throws Exception {
        // The row " 85 70" has two numbers instead of three and gives no point. The other two
        // readings become points 0 and 1 of each series.
        store("120 80 72", " 85 70", "140 90 75");
        ViewGroup layout = tab(1).findViewById(R.id.Chart_layout);
        ChartView view = (ChartView) layout.getChildAt(0);
        // Reads the view's chart field, then that chart's dataset field.
        SeriesDataset data = (SeriesDataset) get(get(view, "chart"), "dataset");
        assertEquals(3, data.getSeriesCount());
        String[] names = {"Systolic", "Diastolic", "Pulse"};
        double[][] ys = {{120, 140}, {80, 90}, {72, 75}};
        for (int i = 0; i < 3; i++) {
            XySeries s = data.series.get(i);
            assertEquals(names[i], s.title);
            assertEquals(List.of(ys[i][0], ys[i][1]), s.ys);
            // The x values are the positions 0.0 and 1.0 of the drawn readings, not dates.
            assertEquals(List.of(0.0, 1.0), s.xs);
        }
    }

    @Test
    public void pieChartCountsCategoriesAtBounds() {
        // The readings straddle each bound. Crisis takes 180/80 and 120/120. Stage 2 takes
        // 179/119, 160/80 and 120/100. Stage 1 takes 159/99, 140/80 and 120/95. Pre-hypertension
        // takes 139/94, 130/80 and 120/85. Normal takes 129/84 and 110/70. Hypotension takes
        // 109/80 and 120/69. The row " 80 1" counts nowhere, so the six counts sum to 15.
        store("180 80 1", "120 120 1", "179 119 1", "160 80 1", "120 100 1", "159 99 1", "140 80 1", "120 95 1",
                "139 94 1", " 80 1", "130 80 1", "120 85 1", "129 84 1", "110 70 1", "109 80 1", "120 69 1");
        ViewPager pager = (ViewPager) tab(2);
        Pie_chart_fragment pie = (Pie_chart_fragment) pager.getAdapter().getItem(2);
        // Runs the fragment's view creation directly with the pager as container, then reads the
        // counts and chart fields it sets.
        pie.onCreateView(pie.onGetLayoutInflater(null), pager);
        int[] counts = {pie.hypotensionCount, pie.normalCount, pie.preHyperCount, pie.stage1Count, pie.stage2Count, pie.crisisCount};
        assertArrayEquals(new int[] {2, 2, 3, 3, 3, 2}, counts);
        assertTrue(pie.chartContainer.getChildAt(0) instanceof ChartView);
        assertEquals(List.of(2.0, 2.0, 3.0, 3.0, 3.0, 2.0), pie.chartDataset.values);
    }
}
