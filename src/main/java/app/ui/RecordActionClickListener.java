/*
 * Applies the update or delete chosen in a record's action dialog to the BP_Reading table, then
 * calls the add-record screen's onResume and cancels the dialog. recordId is a position in the
 * activity's records list, and the id of that entry is matched against BP_id_inc. Update writes
 * all five columns from the edit fields; delete removes the matching row. Both branches open the
 * database helper, work inside a transaction, then close the database and the helper.
 */
package app.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.Toast;


import com.raltetec.bloodpressure.monitor.bptracker.bpapp.Add_BP_Record_Activity;

import java.io.IOException;

import database.BloodPressureDbHelper;
import model.ReadingRecord;

public final class RecordActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    /**
     * A position in the activity's records list, not a database id; the id is read from the entry
     * at this position.
     */
    public final int recordId;
    public final RecordItemClickListener holder;
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        int recordId = this.recordId;
        RecordItemClickListener holder = this.holder;
        // 0 updates the selected reading, anything else deletes it
        switch (mode) {
            case 0:
                Add_BP_Record_Activity add_BP_Record_Activity = (Add_BP_Record_Activity) holder.activity;
                int id = ((ReadingRecord) add_BP_Record_Activity.records.get(recordId)).id;
                BloodPressureDbHelper bloodPressureDbHelper = new BloodPressureDbHelper(add_BP_Record_Activity);
                try {
                    bloodPressureDbHelper.createDatabase();
                } catch (IOException e) {
                    throw new Error("Unable to create database");
                }
                bloodPressureDbHelper.openDatabase();
                SQLiteDatabase db = bloodPressureDbHelper.getWritableDatabase();
                Cursor cursor = null;
                try {
                    // If the query throws, cursor stays null.
                    cursor = db.query("BP_Reading", null, null, null, null, null, null);
                } catch (Exception e) {
                }
                ContentValues contentValues = new ContentValues();
                try {
                    db.beginTransaction();
                    contentValues.put("DateCol", add_BP_Record_Activity.editDateText.getText().toString());
                    contentValues.put("TimeCol", add_BP_Record_Activity.editTimeText.getText().toString());
                    contentValues.put("SystolicCol", add_BP_Record_Activity.editSystolic.getText().toString());
                    contentValues.put("DiastolicCol", add_BP_Record_Activity.editDiastolic.getText().toString());
                    contentValues.put("PulseCol", add_BP_Record_Activity.editPulse.getText().toString());
                    long rowsUpdated = 0;
                    try {
                        // With a null cursor this line throws, the inner catch skips the update
                        // and setTransactionSuccessful, and the transaction rolls back.
                        cursor.moveToPosition(0);
                        // The id is joined into the where clause as text, so id 42 gives
                        // BP_id_inc=42; update returns the number of rows changed.
                        rowsUpdated = db.update("BP_Reading", contentValues, "BP_id_inc=" + id, null);
                        // Reached only when update does not throw; without it, endTransaction
                        // below rolls back.
                        db.setTransactionSuccessful();
                    } catch (Exception e) {
                    }
                    // rowsUpdated stays 0 when update threw or matched no row, so no toast is
                    // shown.
                    if (rowsUpdated > 0) {
                        Toast.makeText(add_BP_Record_Activity, "Succesfully Update...", 1).show();
                    }
                } catch (Exception e) {
                }
                db.endTransaction();
                // cursor is null when the query threw, so it is closed only when present.
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
                bloodPressureDbHelper.close();
                ((Add_BP_Record_Activity) holder.activity).onResume();
                // The activity's onResume has already run, so the dialog closes after the screen
                // has been refreshed.
                dialog.cancel();
                return;
            default:
                Add_BP_Record_Activity add_BP_Record_Activity2 = (Add_BP_Record_Activity) holder.activity;
                int id2 = ((ReadingRecord) add_BP_Record_Activity2.records.get(recordId)).id;
                BloodPressureDbHelper bloodPressureDbHelper2 = new BloodPressureDbHelper(add_BP_Record_Activity2);
                try {
                    bloodPressureDbHelper2.createDatabase();
                } catch (IOException e) {
                    throw new Error("Unable to create database");
                }
                bloodPressureDbHelper2.openDatabase();
                SQLiteDatabase db2 = bloodPressureDbHelper2.getWritableDatabase();
                try {
                    db2.beginTransaction();
                    // delete returns the number of rows removed; only a count of exactly 1 gets
                    // the success toast.
                    long delete = db2.delete("BP_Reading", "BP_id_inc=" + id2, null);
                    db2.setTransactionSuccessful();
                    if (delete == 1) {
                        Toast.makeText(add_BP_Record_Activity2, "Deleted Successfully", 1).show();
                    }
                    // The count is logged whenever delete returns, including 0.
                    Log.e("count  Record", delete+"");
                } catch (Exception e) {
                    // The exception text is shown to the user; when delete throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back.
                    Toast.makeText(add_BP_Record_Activity2, e.toString(), 1).show();
                }
                db2.endTransaction();
                db2.close();
                bloodPressureDbHelper2.close();
                ((Add_BP_Record_Activity) holder.activity).onResume();
                dialog.cancel();
                return;
        }
    }

    public RecordActionClickListener(RecordItemClickListener holder, int recordId, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.recordId = recordId;
        this.dialog = dialog;
    }
}
