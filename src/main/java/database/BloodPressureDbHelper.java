/*
 * Opens or creates bp_readings.db at version 1. The first getWritableDatabase call runs onCreate,
 * which makes the BP_Reading table with an autoincrement id and five text columns.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The app's SQLite database, holding the BP_Reading table. Callers close the database and the
 * helper themselves.
 */
public class BloodPressureDbHelper extends SQLiteOpenHelper {

    public BloodPressureDbHelper(Context context) {
        super(context, "bp_readings.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every value column is TEXT, so readings keep exactly the strings that were typed and
        // compare as text, not as numbers.
        db.execSQL("CREATE TABLE BP_Reading (BP_id_inc INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "DateCol TEXT, TimeCol TEXT, SystolicCol TEXT, DiastolicCol TEXT, PulseCol TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Makes the database, with its table, when it is missing. */
    public void createDatabase() throws IOException {
        getWritableDatabase();
    }

    public void openDatabase() {
        getWritableDatabase();
    }
}
