// Stand-in for the chart library's default renderer: how a pie chart is drawn.
package i5;

import java.util.ArrayList;

public class a_2 {
    /** One renderer per slice, in dataset order. */
    public final ArrayList<b_2> t = new ArrayList<>();
    /** l: show slice labels; the other flags are kept but not drawn. */
    public boolean z, l, o, y, D, B, x;
    /** Label (and title) colour. */
    public int k;
    /** Chart title. */
    public String h;
    /** i: title size; s: label size; E: kept, not drawn. */
    public float i, s, E;
}
