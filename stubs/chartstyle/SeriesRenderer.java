// Stand-in for the chart library's XY series renderer: the style of one line.
package chartstyle;

public class SeriesRenderer {
    public int color;
    /** Kept; every point is drawn as a circle. */
    public int pointStyle;
    public boolean fillPoints;
    public float lineWidth = 1;
    public boolean displayChartValues;
    public float chartValuesTextSize = 10;
}
