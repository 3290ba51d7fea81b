/*
 * Saves or deletes one blood pressure record from the record editing dialog. Mode 0 updates the
 * row whose BP_id_inc matches the record at position, using the texts now in the activity's date,
 * time and three value views; any other mode deletes that row. Both open the database through
 * BloodPressureDbHelper, wrap the write in a transaction, show a toast on success, close
 * everything, call the activity's onResume and cancel the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.Toast;


import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Show_BP_Records;

import java.io.IOException;

import database.BloodPressureDbHelper;

public final class RecordActionListener implements View.OnClickListener {

    public final int mode;
    public final RecordItemClickListener holder;
    /**
     * Index into the activity's records list; an index out of range throws before any database
     * work.
     */
    public final int position;
    /**
     * Cancelled after either action, whether or not the write succeeded.
     */
    public final Dialog dialog;

    public RecordActionListener(RecordItemClickListener holder, int position, Dialog dialog,int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v){

        switch (mode) {
            case 0:

                BloodPressureDbHelper myDbHelper = null;
                // The row is found by the record's stored id, not by position, so the list order
                // need not match the table order.
                int id = ((Show_BP_Records) holder.activity).records.get(position).id;
                myDbHelper = new BloodPressureDbHelper(((Show_BP_Records) holder.activity));
                SQLiteDatabase db;
                try {
                    myDbHelper.createDatabase();
                } catch (IOException ioe) {
                    // A database creation failure becomes an Error, which escapes the click
                    // handler.
                    throw new Error("Unable to create database");
                }
                myDbHelper.openDatabase();
                db = myDbHelper.getWritableDatabase();
                Cursor cursor = null;
                try {
                    cursor = db.query("BP_Reading", null, null, null, null, null, null);
                } catch (Exception e) {

                }
                int res = 0;
                ContentValues cv = new ContentValues();
                try {
                    db.beginTransaction();
                    cv.put("DateCol", ((Show_BP_Records)holder.activity).dateDisplay.getText().toString());
                    cv.put("TimeCol", ((Show_BP_Records)holder.activity).timeDisplay.getText().toString());
                    // titleView, subtitleView and footerView hold the systolic, diastolic and
                    // pulse values, stored as the text shown.
                    cv.put("SystolicCol", ((Show_BP_Records) holder.activity).titleView.getText().toString());
                    cv.put("DiastolicCol", ((Show_BP_Records) holder.activity).subtitleView.getText().toString());
                    cv.put("PulseCol", ((Show_BP_Records) holder.activity).footerView.getText().toString());
                    try {
                        // If the query above failed, cursor is null and this call throws. The
                        // catch then skips the update, res stays 0 and no toast appears.
                        cursor.moveToPosition(0);
                        // For id 7 the where clause is BP_id_inc=7; res is the number of changed
                        // rows.
                        res = db.update("BP_Reading", cv, "BP_id_inc=" + id, null);
                        // Reached only when update returns without throwing, so endTransaction
                        // below commits; otherwise it rolls back.
                        db.setTransactionSuccessful();
                    } catch (Exception e) {
                    }
                    if (res > 0) {
                        Toast.makeText(((Show_BP_Records) holder.activity), "Succesfully Update...", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
                // Ended after both catches so it runs whether the update worked or not.
                db.endTransaction();
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
                myDbHelper.close();
                ((Show_BP_Records)holder.activity).onResume();
                // The database is closed before the activity's onResume runs again, and only then
                // is the dialog cancelled.
                dialog.cancel();

                break;
            default:

                BloodPressureDbHelper myDbHelper2 = null;
                long count2 = 0;
                int id2 = ((Show_BP_Records) holder.activity).records.get(position).id;
                myDbHelper2 = new BloodPressureDbHelper(((Show_BP_Records) holder.activity));
                SQLiteDatabase db2;

                try {
                    myDbHelper2.createDatabase();
                } catch (IOException ioe) {
                    throw new Error("Unable to create database");
                }
                myDbHelper2.openDatabase();
                db2 = myDbHelper2.getWritableDatabase();
                try {
                    db2.beginTransaction();
                    // count2 is the number of rows removed by the id match.
                    count2 = db2.delete("BP_Reading", "BP_id_inc=" + id2, null);
                    db2.setTransactionSuccessful();
                    // The success toast needs exactly one removed row; 0 (row already gone) shows
                    // nothing.
                    if (count2 == 1) {
                        Toast.makeText(((Show_BP_Records) holder.activity), "Deleted Successfully", Toast.LENGTH_LONG).show();
                    }
                    // The count is logged at error level under the tag "count  Record" for every
                    // delete that does not throw.
                    Log.e("count  Record", count2 + "");
                } catch (Exception e) {
                    // A thrown delete skips setTransactionSuccessful, so endTransaction rolls
                    // back, and the exception text is shown.
                    Toast.makeText(((Show_BP_Records) holder.activity), e.toString(), Toast.LENGTH_LONG).show();
                }
                db2.endTransaction();
                db2.close();
                myDbHelper2.close();
                ((Show_BP_Records) holder.activity).onResume();

                dialog.cancel();

                break;
        }

    }
}
