package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.raltetec.bloodpressure.monitor.bptracker.bpapp.R;

import java.io.IOException;

import chartdata.SeriesDataset;
import chartdata.XySeries;
import chartstyle.ChartRenderer;
import chartstyle.SeriesRenderer;
import chartview.ChartView;
import chartsetup.ChartSetup;
import database.BloodPressureDbHelper;

/**
 * Reads every BP_Reading row and plots systolic, diastolic and pulse as three line series against
 * row order.
 */
public class LineChartFragment extends Fragment {
    public View chartView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        chartView = inflater.inflate(R.layout.line_chart, container, false);
        // An IOException while preparing the database is rethrown as an Error, so the fragment
        // stops instead of showing an empty chart.
        BloodPressureDbHelper myDbHelper = new BloodPressureDbHelper(getContext());
        try {
            myDbHelper.createDatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        myDbHelper.openDatabase();
        SQLiteDatabase db;
        db = myDbHelper.getReadableDatabase();
        Cursor cursor1 = null;

        // If the query throws, cursor1 stays null, the chart is skipped and the bare layout is
        // returned.
        try {
            cursor1 = db.query("BP_Reading", null, null, null, null, null, null);
        } catch (Exception e) {

        }

        if (cursor1 != null && cursor1.getCount() >= 0) {

            // Extract the display value from the data
            // Note how the extracted values are row/column specific
            int SystolicCol = cursor1.getColumnIndex("SystolicCol");
            int DiastolicCol = cursor1.getColumnIndex("DiastolicCol");
            int PulseCol = cursor1.getColumnIndex("PulseCol");

            // Series name, description
            XySeries series1 = new XySeries("Systolic");
            XySeries series2 = new XySeries("Diastolic");
            XySeries series3 = new XySeries("Pulse");
            // X is the row's position among parsed rows, not its date, so points are evenly
            // spaced. For example, three rows give points at 0, 1 and 2.
            int x_val = 0;

            for (int i = 0; i < cursor1.getCount(); i++) {
                try {
                    // Move to the row
                    cursor1.moveToPosition(i);

                    // Get the display value...
                    // Side note: Be sure to extract the correct data type if you
                    // are not storing just strings
                    String ss = cursor1.getString(SystolicCol);
                    String sd = cursor1.getString(DiastolicCol);
                    String sp = cursor1.getString(PulseCol);

                    // Values are stored as text and parsed here, so "120" becomes 120. All three
                    // parse before any add, so the series always stay the same length even when a
                    // row fails.
                    final int i1 = Integer.parseInt(ss);
                    final int i2 = Integer.parseInt(sd);
                    final int i3 = Integer.parseInt(sp);
                    series1.add(x_val, i1);
                    series2.add(x_val, i2);
                    series3.add(x_val, i3);
                    x_val++;
                } catch (Exception e) {
                    // a row with a value that is not a number is skipped
                }
            }

            // The renderers below are added in the same order as these series: green for the
            // first, magenta for the second, yellow for the third. Keep both lists aligned.
            SeriesDataset dataset = new SeriesDataset();
            dataset.addSeries(series1);
            dataset.addSeries(series2);
            dataset.addSeries(series3);



            SeriesRenderer r = new SeriesRenderer();
            r.color = Color.GREEN;
            r.pointStyle = 2;
            r.fillPoints = true;
            r.lineWidth = 10.0F;
            r.displayChartValues = true;
            r.chartValuesTextSize = 30.0F;

            SeriesRenderer r2 = new SeriesRenderer();
            r2.color = Color.MAGENTA;
            r2.pointStyle = 2;
            r2.fillPoints = true;
            r2.lineWidth = 10.0F;
            r2.displayChartValues = true;
            r2.chartValuesTextSize = 30.0F;

            SeriesRenderer r3 = new SeriesRenderer();
            r3.color = Color.YELLOW;
            r3.pointStyle = 2;
            r3.fillPoints = true;
            r3.lineWidth = 10.0F;
            r3.displayChartValues = true;
            r3.chartValuesTextSize = 30.0F;

            // Now we create renderers from the series
            ChartRenderer mRenderer = new ChartRenderer();
            mRenderer.legendPosition = 0;
            mRenderer.chartTitle = "Blood Pressure Line Chart";
            mRenderer.labelsTextSize = 30.0F;
            mRenderer.axisTitleTextSize = 40.0F;
            mRenderer.legendTextSize = 40.0F;
            mRenderer.chartTitleTextSize = 30.0F;
            mRenderer.axisTitles[0] = "Values";
            mRenderer.seriesRenderers.add(r);
            mRenderer.seriesRenderers.add(r2);
            mRenderer.seriesRenderers.add(r3);

            // Create a chart project based on the series and the renderer
            LinearLayout layout = (LinearLayout) chartView.findViewById(R.id.Chart_layout);
            Context context = getContext();
            // Three series and three renderers are always added above, so this check holds only
            // while both lists are edited together.
            if (dataset.getSeriesCount() != mRenderer.seriesRenderers.size()) {
                throw new IllegalArgumentException("Dataset and renderer should be not null and should have the same number of series");
            }
            ChartSetup chart = new ChartSetup(dataset, mRenderer);
            final ChartView cv = new ChartView(context, chart);
            layout.addView(cv);
            cursor1.close();
        }
        myDbHelper.close();
        return chartView;
    }
}
