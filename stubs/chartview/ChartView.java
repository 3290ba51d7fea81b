// Stand-in for the chart library's chart view: a View that draws one chart (pie or line).
package chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ChartView extends View {
    private final AbstractChart chart;
    private final Paint paint = new Paint();

    public ChartView(Context context, AbstractChart chart) {
        super(context);
        this.chart = chart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        chart.draw(canvas, 0, 0, getWidth(), getHeight(), paint);
    }
}
