/*
 * Room data-access interface for table_network_speed that loads rows whole or filtered by calendar
 * day, inserts one row, and deletes rows by id or all at once.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import db.h_2;

@Dao
public interface SpeedTestTableDao {
    @Query("SELECT * FROM table_network_speed")
    h_2<SpeedTestTable> loadAll();

    /**
     * SQLite date() drops the time of day on both sides, so any row stored on the same day as time
     * matches.
     */
    @Query("SELECT * FROM table_network_speed WHERE date(date) = date(:time)")
    h_2<SpeedTestTable> loadToady(String time);

    /**
     * BETWEEN includes both end days, and if from is later than to, no rows match.
     */
    @Query("SELECT * FROM table_network_speed WHERE date(date) BETWEEN date(:from) AND date(:to)")
    h_2<SpeedTestTable> loadBetweenDate(String from, String to);

    @Query("SELECT * FROM table_network_speed WHERE date(date) BETWEEN date(:form) AND date(:to)")
    h_2<SpeedTestTable> loadAllByFilter(String form, String to);

    @Insert
    long insert(SpeedTestTable selectItem);

    @Query("SELECT * FROM table_network_speed WHERE id=:id")
    SpeedTestTable getItemById(long id);

    @Query("DELETE from table_network_speed")
    void deleteAll();

    @Query("DELETE from table_network_speed where id=:id")
    void deleteRow(int id);

}
