/*
 * Drives Add_BP_Record_Activity under Robolectric and checks the results in the real BP_Reading
 * table. store seeds rows, rows reads every row back, and pick answers whichever date or time
 * picker is showing. The tests cover adding a reading with a chosen date and time, refusing empty
 * fields, editing and deleting from the list dialog, and the date and time text the activity
 * builds.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import static org.junit.Assert.*;

import android.app.*;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.*;
import database.BloodPressureDbHelper;
import java.text.SimpleDateFormat;
import java.util.*;
import model.ReadingRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

/** Jobs 11 and 12: adding a reading, and editing it from the add screen. */
@RunWith(RobolectricTestRunner.class)
public class AddRecordTest {
    static void store(String... rows) {
        try (BloodPressureDbHelper h = new BloodPressureDbHelper(RuntimeEnvironment.getApplication())) {
            for (String row : rows) {
                // Each row string is "systolic diastolic pulse" split on spaces, with date and
                // time fixed. "120 80 72" therefore stores Jan-1-2024, 9:00 AM, 120, 80, 72.
                String[] v = row.split(" ");
                ContentValues cv = new ContentValues();
                cv.put("DateCol", "Jan-1-2024");
                cv.put("TimeCol", "9:00 AM");
                cv.put("SystolicCol", v[0]);
                cv.put("DiastolicCol", v[1]);
                cv.put("PulseCol", v[2]);
                h.getWritableDatabase().insert("BP_Reading", null, cv);
            }
        }
    }

    /** Every row as "date|time|sys|dia|pulse". */
    static List<String> rows() {
        List<String> out = new ArrayList<>();
        // Columns 1 to 5 skip the id at index 0. No orderBy is given, so the tests rely on rows
        // coming back in insertion order.
        try (BloodPressureDbHelper h = new BloodPressureDbHelper(RuntimeEnvironment.getApplication());
             Cursor c = h.getReadableDatabase().query("BP_Reading", null, null, null, null, null, null)) {
            while (c.moveToNext()) out.add(String.join("|", c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)));
        }
        return out;
    }

    static void pick(int a, int b, int c) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Date pickers take a year, a zero-based month and a day, so pick(2024, 1, 29) sets
        // February 29. Time pickers take an hour and a minute, and c is ignored.
        if (d instanceof DatePickerDialog) ((DatePickerDialog) d).updateDate(a, b, c);
        else ((TimePickerDialog) d).updateTime(a, b);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's callback is dispatched through the main looper, so the looper is run before
        // the caller checks the view.
        ShadowLooper.idleMainLooper();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    private Add_BP_Record_Activity add(String sys, String dia, String pulse) {
        Add_BP_Record_Activity a = Robolectric.buildActivity(Add_BP_Record_Activity.class).setup().get();
        a.systolicInput.setText(sys);
        a.diastolicInput.setText(dia);
        a.pulseInput.setText(pulse);
        return a;
    }

    @Test
    public void addReading() {
        // Taken before the activity is built; the check below also accepts a time read afterwards,
        // in case a minute boundary passes in between.
        String time = now("h:mm a");
        Add_BP_Record_Activity a = add("120", "80", "72");
        // The default date text is the current date in the "MMM d, yyyy " pattern, trailing space
        // included.
        assertEquals(now("MMM d, yyyy "), a.pickDateView.getText().toString());
        assertTrue(a.pickTimeView.getText().toString().equals(time) || a.pickTimeView.getText().toString().equals(now("h:mm a")));
        a.pickDateView.performClick();
        pick(2024, 1, 29);
        assertEquals("Feb 29, 2024 ", a.pickDateView.getText().toString());
        a.pickTimeView.performClick();
        pick(13, 5, 0);
        assertEquals("1:05 PM", a.pickTimeView.getText().toString());
        a.findViewById(R.id.addButton).performClick();
        // The stored date uses the form "Feb-29-2024", unlike the form shown on screen.
        assertEquals(List.of("Feb-29-2024|1:05 PM|120|80|72"), rows());
        assertEquals("Succesfully Add...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.listView.getAdapter().getCount());
        assertEquals("120/80", ((TextView) a.listView.getAdapter().getView(0, null, a.listView).findViewById(R.id.row_pressure)).getText().toString());
    }

    @Test
    public void anyEmptyFieldIsRefused() {
        String[][] cases = {{"", "80", "72"}, {"120", "", "72"}, {"120", "80", ""}};
        for (String[] c : cases) {
            add(c[0], c[1], c[2]).findViewById(R.id.addButton).performClick();
            assertEquals("Fill all field", ShadowToast.getTextOfLatestToast());
        }
        // Three toasts and an empty table show that each case was rejected before any insert.
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(rows().isEmpty());
    }

    @Test
    public void editAndDeleteFromList() {
        store("120 80 72", "140 90 75");
        Add_BP_Record_Activity a = Robolectric.buildActivity(Add_BP_Record_Activity.class).setup().get();
        // Position 1 is the second stored row, 140/90/75, so the dialog must show that reading.
        a.listView.performItemClick(null, 1, 1);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("140", text(d, R.id.edit_systolic));
        assertEquals("90", text(d, R.id.edit_diastolic));
        assertEquals("9:00 AM", text(d, R.id.edit_time));
        ((EditText) d.findViewById(R.id.edit_systolic)).setText("150");
        d.findViewById(R.id.update_button).performClick();
        // Only systolic changed. The row keeps its other stored values, and the list item is
        // updated in place.
        assertEquals("Jan-1-2024|9:00 AM|150|90|75", rows().get(1));
        assertEquals("150", ((ReadingRecord) a.listView.getAdapter().getItem(1)).systolic);
        assertFalse(d.isShowing());
        a.listView.performItemClick(null, 0, 0);
        // Deleting at position 0 removes the first row and leaves the edited row as the only one.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        assertEquals(List.of("Jan-1-2024|9:00 AM|150|90|75"), rows());
        assertEquals(1, a.listView.getAdapter().getCount());
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeAndMonthText() {
        Add_BP_Record_Activity a = Robolectric.buildActivity(Add_BP_Record_Activity.class).setup().get();
        int[][] cases = {{0, 0}, {12, 30}, {13, 5}, {9, 10}};
        String[] want = {"12:00 AM", "12:30 PM", "1:05 PM", "9:10 AM"};
        for (int i = 0; i < cases.length; i++) {
            // Hours are given on a 24-hour clock: 0 shows 12 AM, 12 shows 12 PM, 13 shows 1 PM,
            // and minutes are padded to two digits.
            a.setTimeText(cases[i][0], cases[i][1]);
            assertEquals(want[i], a.pickTimeView.getText().toString());
        }
        // setDateText takes a one-based month, so 1 gives Jan. It fills selectedDate in the stored
        // form and the view in the displayed form.
        a.setDateText(1, 5, 2024);
        assertEquals("Jan-5-2024", a.selectedDate);
        a.setDateText(12, 31, 2023);
        assertEquals("Dec 31, 2023 ", a.pickDateView.getText().toString());
    }
}
