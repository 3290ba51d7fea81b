// Stand-in for the chart library's multiple-series dataset: the series of a line chart.
package chartdata;

import java.util.ArrayList;

public class SeriesDataset {
    public final ArrayList<XySeries> series = new ArrayList<>();

    public void addSeries(XySeries s) {
        series.add(s);
    }

    public int getSeriesCount() {
        return series.size();
    }
}
