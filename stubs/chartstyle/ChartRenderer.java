// Stand-in for the chart library's multiple-series renderer: how a line chart is drawn.
package chartstyle;

import java.util.ArrayList;

public class ChartRenderer {
    /** Kept; the legend is always drawn at the bottom. */
    public int legendPosition;
    public String chartTitle;
    public float labelsTextSize = 10, axisTitleTextSize = 12, legendTextSize = 12, chartTitleTextSize = 15;
    /** [0] the Y axis title, [1] the X axis title. */
    public final String[] axisTitles = new String[2];
    public final ArrayList<SeriesRenderer> seriesRenderers = new ArrayList<>();
}
