// Stand-in for the chart library's category dataset: the titled values of a pie chart.
package h5;

import java.util.ArrayList;

public class a_2 {
    /** Item titles. */
    public final ArrayList<String> h = new ArrayList<>();
    /** Item values, in the same order as the titles. */
    public final ArrayList<Double> values = new ArrayList<>();

    public synchronized void a(String title, double value) {
        h.add(title);
        values.add(value);
    }
}
