/*
 * Reads every blood pressure reading from the BP_Reading table, sorts each one into one of six
 * pressure classes and draws the six counts as a pie chart in the layout's chart container. All
 * the work happens in onCreateView. The counters are reset, the database helper is created and
 * opened and the rows are classified. A dataset and a renderer with one colour per class are then
 * built and passed to a chart view. The counter and limit fields are shared by these steps and are
 * filled again on every view creation.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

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

import g5.c_2;

import i5.a_2;
import i5.b_2;

import java.io.IOException;

import database.BloodPressureDbHelper;

public class Pie_chart_fragment extends Fragment {
    public h5.a_2 chartDataset ;
    public a_2 chartRenderer ;
    public View pieChartView;
    public LinearLayout chartContainer;

    /**
     * One counter per class, in the same order as the dataset labels and the colour list below.
     */
    public int hypotensionCount,normalCount,preHyperCount,stage1Count,stage2Count,crisisCount;
    public int systolicLowLimit,systolicHighLimit,diastolicLowLimit,diastolicLimit;

    public Pie_chart_fragment() {
        hypotensionCount=0;normalCount=0;preHyperCount=0;stage1Count=0;stage2Count=0;crisisCount=0;

        new a_2();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        pieChartView = inflater.inflate(R.layout.pie_chart, container, false);
        // A view made again on the same fragment counts the rows afresh.
        hypotensionCount=0;normalCount=0;preHyperCount=0;stage1Count=0;stage2Count=0;crisisCount=0;


        // Fixed thresholds for the two lowest classes. Systolic 130 starts pre-hypertension and
        // 110 starts normal. Diastolic 85 starts pre-hypertension and 70 starts normal.
        systolicHighLimit=110;systolicLowLimit=130;
        diastolicLowLimit=70; diastolicLimit=85;

        BloodPressureDbHelper mydb = new BloodPressureDbHelper(getContext());

        try {
            mydb.createDatabase();
        } catch (IOException ioe) {
            // A failure to create the database becomes an Error rather than a checked exception,
            // so the view is never built.
            throw new Error("Unable to create database");
        }
        mydb.openDatabase();

        Cursor cursor = null;
        SQLiteDatabase db = mydb.getReadableDatabase();

        try {
            // A failed query is swallowed and leaves cursor null. The counts then stay zero, and
            // the chart still gets six items of size zero.
            cursor = db.query("BP_Reading", null, null, null, null, null, null);
        } catch (Exception e) {

        }

        if(cursor!=null && cursor.getCount()>0){
            int columnSystolicIndex = cursor.getColumnIndex("SystolicCol");
            int columnDiastolicIndex = cursor.getColumnIndex("DiastolicCol");


            // A value that is not an integer string makes parseInt throw. The catch skips that
            // row, and the rows after it are still counted.
            for(int i=0;i<cursor.getCount();i++){
                try {
                    cursor.moveToPosition(i);
                    int sysCol= Integer.parseInt(cursor.getString(columnSystolicIndex));
                    int diaCol= Integer.parseInt(cursor.getString(columnDiastolicIndex));
                    // Branches run from most to least severe and the first match wins, so either
                    // value alone can raise a reading's class. Example: 150/110 has a stage 1
                    // systolic but a stage 2 diastolic, so it counts as stage 2. A reading of
                    // 182/70 counts as crisis.
                    if(sysCol>=180 || diaCol>=120){
                        crisisCount++;
                    }
                    else if((sysCol>=160 && sysCol<=179) || (diaCol>=100 && diaCol<=119)){
                        stage2Count++;
                    }
                    else if((sysCol>=140 && sysCol<=159) ||(diaCol>=95 && diaCol<=99)){
                        stage1Count++;
                    }
                    else if((sysCol>=systolicLowLimit && sysCol<=139) || (diaCol>=diastolicLimit && diaCol<=95)){
                        preHyperCount++;
                    }
                    else if(sysCol>=systolicHighLimit && diaCol>=diastolicLowLimit){
                        if(diaCol<=diastolicLimit){
                            normalCount++;
                        }
                    }
                    else{
                        hypotensionCount++;
                    }

                }catch (Exception e){
                }
            }
        }
        // The cursor is closed whether the table was empty or not, and the helper is closed after
        // it.
        if (cursor != null) {
            cursor.close();
        }
        mydb.close();

        int[] values = {hypotensionCount,normalCount,preHyperCount,stage1Count,stage2Count,crisisCount};

        chartDataset = new h5.a_2();
        chartDataset.a("HYPO_TENSION", values[0]);
        chartDataset.a("GOOD", values[1]);
        chartDataset.a("PRE_HYPER_TENSION", values[2]);
        chartDataset.a("HYPER_TENSION_STAGE1", values[3]);
        chartDataset.a("HYPER_TENSION_STAGE2", values[4]);
        chartDataset.a("HYPER_TENSION_CRISIS", values[5]);


        // The colour at index i goes with the label at index i, and the loop adds one b_2 entry
        // per colour.
        String[] colors = { "#aedbe9","#a5bc39", "#fff212", "#febd46", "#ff8f00",  "#ff0000" };
        chartRenderer = new a_2();


        for (String color : colors) {

            b_2 hue = new b_2();
            hue.h = Color.parseColor(color);
            hue.l = 5;
            hue.i = true;
            hue.j = 15;
            chartRenderer.t.add(hue);
        }

        chartRenderer.z = true;
        chartRenderer.l = true;
        chartRenderer.k = Color.BLACK;
        chartRenderer.h = "Blood Pressure Pie Chart";
        chartRenderer.i = 30;
        chartRenderer.o = false;
        chartRenderer.y = false;
        chartRenderer.D = false;
        chartRenderer.B = false;
        chartRenderer.x = false;
        chartRenderer.s = 25;




        // chart intilization
        chartContainer = (LinearLayout) pieChartView.findViewById(R.id.chart);

        Context context = getContext();
        h5.a_2 dataset = chartDataset;
        a_2 renderer = chartRenderer;
        c_2 chart = null;
        // The chart is built only when the dataset's item count, read under its lock, equals the
        // number of colour entries added to the renderer. A mismatch or a null throws
        // IllegalArgumentException, so a new class needs a label, a value and a colour added
        // together.
        if (dataset != null && renderer != null) {
            int itemCount;
            synchronized (dataset) {
                itemCount = dataset.h.size();
            }
            if (itemCount == renderer.t.size()) {
                chart = new c_2(dataset, renderer);
            } else {
                throw new IllegalArgumentException("Dataset and renderer should be not null and the dataset number of items should be equal to the number of series renderers");
            }
        } else {
            throw new IllegalArgumentException("Dataset and renderer should be not null and the dataset number of items should be equal to the number of series renderers");
        }
        chartview.ChartView chartView = new chartview.ChartView(context, chart);



        chartRenderer.D = true;
        chartRenderer.E = 10;
        // FILL_PARENT on both axes makes the chart view take the container's full width and
        // height.
        chartContainer.addView(chartView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));


        return pieChartView;
    }

    @Override
    public final void J() {
        K = true;
    }



}
