// Stand-in for the chart library's XY series: a titled list of (x, y) points.
package chartdata;

import java.util.ArrayList;

public class XySeries {
    public final String title;
    public final ArrayList<Double> xs = new ArrayList<>();
    public final ArrayList<Double> ys = new ArrayList<>();

    public XySeries(String title) {
        this.title = title;
    }

    public void add(double x, double y) {
        xs.add(x);
        ys.add(y);
    }
}
