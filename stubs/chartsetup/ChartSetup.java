// Stand-in for the chart library's line chart: series scaled to the view, with axes, legend and title.
package chartsetup;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import chartdata.SeriesDataset;
import chartdata.XySeries;
import chartstyle.ChartRenderer;
import chartstyle.SeriesRenderer;
import chartview.AbstractChart;

/**
 * Draws a line chart into the given rectangle: the title, then a plot area inset by the text sizes
 * and scaled to the minimum and maximum over all points, with the Y range padded by a tenth (or by
 * 1 when flat) and a single X value widened to plus and minus 1. It then draws the axes, five Y
 * labels, X labels every ceil(range/10) units, each series as a path with a circle at every point,
 * and a legend entry below. It returns early when the plot area has no size, skips series beyond
 * the renderer count, and never reads the legend position or point style.
 */
public class ChartSetup extends AbstractChart {
    private final SeriesDataset dataset;
    private final ChartRenderer renderer;

    public ChartSetup(SeriesDataset dataset, ChartRenderer renderer) {
        this.dataset = dataset;
        this.renderer = renderer;
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        ChartRenderer r = renderer;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r.chartTitleTextSize);
        if (r.chartTitle != null) {
            canvas.drawText(r.chartTitle, x + width / 2f, y + r.chartTitleTextSize * 1.5f, paint);
        }
        // The plot area, leaving room for the title, axis titles, labels and legend.
        float left = x + r.axisTitleTextSize * 1.5f + r.labelsTextSize * 3;
        float top = y + r.chartTitleTextSize * 3;
        float right = x + width - r.labelsTextSize * 2;
        float bottom = y + height - r.labelsTextSize * 1.5f - r.axisTitleTextSize * 1.5f - r.legendTextSize * 2;
        if (right <= left || bottom <= top) {
            return;
        }

        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (XySeries s : dataset.series) {
            for (int n = 0; n < s.xs.size(); n++) {
                minX = Math.min(minX, s.xs.get(n));
                maxX = Math.max(maxX, s.xs.get(n));
                minY = Math.min(minY, s.ys.get(n));
                maxY = Math.max(maxY, s.ys.get(n));
            }
        }
        boolean empty = minX > maxX;
        if (empty) {
            minX = 0;
            maxX = 1;
            minY = 0;
            maxY = 1;
        }
        if (maxX == minX) {
            minX -= 1;
            maxX += 1;
        }
        double padY = maxY == minY ? 1 : (maxY - minY) * 0.1;
        minY -= padY;
        maxY += padY;

        // Axes and labels.
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setTextSize(r.labelsTextSize);
        paint.setColor(Color.DKGRAY);
        if (!empty) {
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int n = 0; n <= 4; n++) {
                double v = minY + (maxY - minY) * n / 4;
                float py = bottom - (bottom - top) * n / 4f;
                canvas.drawText(String.valueOf(Math.round(v)), left - 6, py + r.labelsTextSize / 3, paint);
            }
            paint.setTextAlign(Paint.Align.CENTER);
            long step = Math.max(1, (long) Math.ceil((maxX - minX) / 10));
            for (long v = (long) Math.ceil(minX); v <= maxX; v += step) {
                float px = (float) (left + (v - minX) / (maxX - minX) * (right - left));
                canvas.drawText(String.valueOf(v), px, bottom + r.labelsTextSize * 1.2f, paint);
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r.axisTitleTextSize);
        float axisTitleY = bottom + r.labelsTextSize * 1.5f + r.axisTitleTextSize * 1.2f;
        if (r.axisTitles[1] != null) {
            canvas.drawText(r.axisTitles[1], (left + right) / 2, axisTitleY, paint);
        }
        if (r.axisTitles[0] != null) {
            canvas.save();
            canvas.rotate(-90, x + r.axisTitleTextSize, (top + bottom) / 2);
            canvas.drawText(r.axisTitles[0], x + r.axisTitleTextSize, (top + bottom) / 2, paint);
            canvas.restore();
        }

        // Series, and a legend entry for each.
        float legendX = left;
        float legendY = axisTitleY + r.legendTextSize * 1.5f;
        for (int n = 0; n < dataset.series.size() && n < r.seriesRenderers.size(); n++) {
            XySeries s = dataset.series.get(n);
            SeriesRenderer sr = r.seriesRenderers.get(n);
            paint.setColor(sr.color);
            paint.setStrokeWidth(sr.lineWidth);
            Path path = new Path();
            float[] pxs = new float[s.xs.size()];
            float[] pys = new float[s.xs.size()];
            for (int k = 0; k < s.xs.size(); k++) {
                pxs[k] = (float) (left + (s.xs.get(k) - minX) / (maxX - minX) * (right - left));
                pys[k] = (float) (bottom - (s.ys.get(k) - minY) / (maxY - minY) * (bottom - top));
                if (k == 0) {
                    path.moveTo(pxs[k], pys[k]);
                } else {
                    path.lineTo(pxs[k], pys[k]);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            paint.setTextSize(sr.chartValuesTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int k = 0; k < s.xs.size(); k++) {
                float px = pxs[k];
                float py = pys[k];
                float radius = Math.max(sr.lineWidth, 3);
                paint.setStyle(sr.fillPoints ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawCircle(px, py, radius, paint);
                if (sr.displayChartValues) {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawText(String.valueOf(Math.round(s.ys.get(k))), px, py - radius - 4, paint);
                }
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(r.legendTextSize);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawRect(legendX, legendY - r.legendTextSize / 2, legendX + r.legendTextSize,
                    legendY - r.legendTextSize / 2 + 4, paint);
            legendX += r.legendTextSize * 1.3f;
            canvas.drawText(s.title, legendX, legendY, paint);
            legendX += paint.measureText(s.title) + r.legendTextSize;
        }
    }
}
