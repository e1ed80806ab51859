/*
 * Declares the Room entity for one row of tbl_speed_test. Nearly every measured value is kept as
 * text that defaults to the empty string, so a row built without setting a field still stores a
 * non-null value.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One finished speed test, a row of tbl_speed_test (columns as in RoomOpenCallback). The DAO
 * reads and binds these fields by name.
 */
@Entity(tableName = "tbl_speed_test")
public class SpeedTestTable {
    /**
     * With autoGenerate on, Room treats an id of 0 as unset on insert and assigns the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String network = "";
    public String date = "";
    public String download = "";
    public String download_float = "";
    public String upload_float = "";
    public String upload = "";
    public String ping = "";
    public String downloadData = "";
    public String uploadData = "";
    public String type = "";
    public String singnal = "";
    public String ipAddress = "";
    public int maxSpeed;
    public String unit_type = "";
    public String lat = "";
    public String lng = "";
    public String city = "";
    public int signal_type;
    public String jitter = "";
    public String loss = "";
}
