// Stand-in for the chart library's pie chart: slices in proportion to the values, labels and title.
package g5;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chartview.AbstractChart;

/**
 * Draws a pie chart: the title, then one slice per positive value, each sweeping value/total×360
 * degrees clockwise from the top, with an optional line-and-text label per slice kept inside the
 * rectangle. Only the title is drawn when the values sum to zero or less.
 */
public class c_2 extends AbstractChart {
    private final h5.a_2 dataset;
    private final i5.a_2 renderer;

    public c_2(h5.a_2 dataset, i5.a_2 renderer) {
        this.dataset = dataset;
        this.renderer = renderer;
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setColor(renderer.k);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(renderer.i);
        paint.setTextAlign(Paint.Align.CENTER);
        float top = y + renderer.i * 1.5f;
        if (renderer.h != null) {
            canvas.drawText(renderer.h, x + width / 2f, top, paint);
        }
        synchronized (dataset) {
            double total = 0;
            for (double v : dataset.values) {
                total += v;
            }
            if (total <= 0) {
                return;
            }
            float cx = x + width / 2f;
            float cy = top + (y + height - top) / 2f;
            float radius = Math.min(width * 0.25f, (y + height - top) * 0.35f);
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            float start = -90;
            for (int n = 0; n < dataset.values.size(); n++) {
                double value = dataset.values.get(n);
                if (value <= 0) {
                    continue;
                }
                float sweep = (float) (value / total * 360);
                paint.setColor(renderer.t.get(n).h);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawArc(oval, start, sweep, true, paint);
                if (renderer.l) {
                    drawLabel(canvas, x, width, cx, cy, radius, start + sweep / 2, n, paint);
                }
                start += sweep;
            }
        }
    }

    private void drawLabel(Canvas canvas, int x, int width, float cx, float cy, float radius,
            float angle, int n, Paint paint) {
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float lx = cx + cos * (radius + 30);
        float ly = cy + sin * (radius + 30);
        paint.setColor(renderer.k);
        paint.setStrokeWidth(2);
        canvas.drawLine(cx + cos * radius, cy + sin * radius, lx, ly, paint);
        paint.setTextSize(renderer.s);
        paint.setTextAlign(Paint.Align.LEFT);
        String title = dataset.h.get(n);
        String value = String.valueOf(Math.round(dataset.values.get(n)));
        float textWidth = Math.max(paint.measureText(title), paint.measureText(value));
        float tx = cos < 0 ? lx - textWidth - 5 : lx + 5;
        tx = Math.max(x, Math.min(tx, x + width - textWidth));
        canvas.drawText(title, tx, ly, paint);
        canvas.drawText(value, tx, ly + renderer.s, paint);
    }
}
