/*
 * Exercises the records screen over rows written by AddRecordTest's static helpers store, text,
 * pick and rows. It covers the list, the edit dialog an item click opens, its date and time
 * pickers, update, delete, and the static helpers that format times and dates. pick is called
 * right after a picker opens, and the field's text is then checked. The month is zero-based in
 * pick but one-based in setDateText: pick(2023, 11, 25) and setDateText(a, 12, 31, 2023) both give
 * Dec.
 */
package com.raltetec.bloodpressure.monitor.bptracker.bpapp;

import static com.raltetec.bloodpressure.monitor.bptracker.bpapp.AddRecordTest.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.widget.TextView;
import java.util.List;
import model.ReadingRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the records screen, its edit dialog and pickers. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    @Test
    public void listEditAndDelete() {
        store("120 80 72", "140 90 75", "110 70 60");
        Show_BP_Records a = Robolectric.buildActivity(Show_BP_Records.class).setup().get();
        assertEquals(3, a.recordsList.getAdapter().getCount());
        // Position 1 selects the second stored row, 140 90 75, so the dialog must show systolic
        // 140 and pulse 75.
        a.recordsList.performItemClick(null, 1, 1);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("140", text(d, R.id.edit_systolic));
        assertEquals("75", text(d, R.id.edit_pulse));
        d.findViewById(R.id.edit_date).performClick();
        pick(2023, 11, 25);
        assertEquals("Dec 25, 2023 ", text(d, R.id.edit_date));
        d.findViewById(R.id.edit_time).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        // Hour 0, minute 7 must read 12:07 AM, the midnight case of the 12-hour format.
        pick(0, 7, 0);
        assertEquals("12:07 AM", text(d, R.id.edit_time));
        ((TextView) d.findViewById(R.id.edit_diastolic)).setText("95");
        d.findViewById(R.id.update_button).performClick();
        // rows() gives each stored record as date|time|systolic|diastolic|pulse. The second record
        // now holds the picked date, with the trailing space of the date text kept, the picked
        // time and the new diastolic 95, while its other values are unchanged.
        assertEquals("Dec 25, 2023 |12:07 AM|140|95|75", rows().get(1));
        assertEquals("95", ((ReadingRecord) a.recordsList.getAdapter().getItem(1)).diastolic);
        assertFalse(d.isShowing());
        // Deleting record 0 leaves the edited record first and the third after it, still with the
        // date and time store gave it.
        a.recordsList.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        assertEquals(List.of("Dec 25, 2023 |12:07 AM|140|95|75", "Jan-1-2024|9:00 AM|110|70|60"), rows());
        assertEquals(2, a.recordsList.getAdapter().getCount());
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeAndMonthText() {
        Show_BP_Records a = Robolectric.buildActivity(Show_BP_Records.class).setup().get();
        // Both display fields point at one TextView, which gives the static setters a view to
        // write into without the edit dialog being open.
        a.timeDisplay = new TextView(a);
        a.dateDisplay = a.timeDisplay;
        // The cases cover midnight (0 becomes 12 AM), noon (12 stays 12 with PM), afternoon (13
        // becomes 1 PM) and a morning hour. Minutes are padded to two digits, as 5 becomes 05.
        int[][] cases = {{0, 0}, {12, 30}, {13, 5}, {9, 10}};
        String[] want = {"12:00 AM", "12:30 PM", "1:05 PM", "9:10 AM"};
        for (int i = 0; i < cases.length; i++) {
            Show_BP_Records.setTimeText(a, cases[i][0], cases[i][1]);
            assertEquals(want[i], a.timeDisplay.getText().toString());
        }
        Show_BP_Records.setDateText(a, 1, 5, 2024);
        assertEquals("Jan 5, 2024 ", a.dateDisplay.getText().toString());
        // Only monthText is checked here. Month 12 maps to Dec, so the month index is one-based.
        Show_BP_Records.setDateText(a, 12, 31, 2023);
        assertEquals("Dec", a.monthText);
    }
}
