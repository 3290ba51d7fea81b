// Stand-in for the chart library's abstract chart: the common base that a chart view draws.
package chartview;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class AbstractChart {
    /** Draws the whole chart into the rectangle (x, y, width, height) of the canvas. */
    public abstract void draw(Canvas canvas, int x, int y, int width, int height, Paint paint);
}
