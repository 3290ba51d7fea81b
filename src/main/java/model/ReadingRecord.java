/*
 * Holds one reading in public mutable fields; the values stay strings, as stored in the TEXT
 * columns.
 */
package model;

/**
 * One stored blood pressure reading; id is the row's BP_id_inc.
 */
public class ReadingRecord {
    public int id;
    public String date, time, systolic, diastolic, pulse;

    public ReadingRecord(int id, String date, String time, String systolic, String diastolic, String pulse) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
    }
}
