// Stand-in for the chart library's simple series renderer: the style of one pie slice.
package i5;

public class b_2 {
    /** Slice colour. */
    public int h;
    public int l;
    public boolean i;
    public int j;
}
