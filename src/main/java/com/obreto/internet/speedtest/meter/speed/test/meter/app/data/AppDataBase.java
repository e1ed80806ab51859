/*
 * Declares the Room database over three entities, speed test results, browser history and opened
 * tabs, at schema version 5 with the schema exported. Callers get the DAOs through the three
 * abstract accessors, which the concrete subclass implements. The four static migrations carry an
 * older database forward one version at a time.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.launcher.database.DatabaseMigration;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao;

import org.jetbrains.annotations.NotNull;

@Database(
   entities = {SpeedTestTable.class, AppBrowserHistoryTable.class, TabsTable.class},
   autoMigrations = {},
   version = 5,
   exportSchema = true
)
public abstract class AppDataBase extends RoomDatabase {
   // Holds an AppDataBaseCompanion instance, which has no members of its own.
   @NotNull
   public static final AppDataBaseCompanion Companion = new AppDataBaseCompanion();
   // Each migration advances exactly one version, so together they chain from 1 through 5, the
   // version declared in the annotation.
   @NotNull
   public static final Migration MIGRATION_1_2 = new DatabaseMigration(1, 2, 2);
   @NotNull
   public static final Migration MIGRATION_2_3 = new DatabaseMigration(2, 3, 3);
   @NotNull
   public static final Migration MIGRATION_3_4 = new DatabaseMigration(3, 4, 4);
   @NotNull
   public static final Migration MIGRATION_4_5 = new DatabaseMigration(4, 5, 5);

   @NotNull
   public abstract SpeedTestTableDao speedTestTableDao();

   @NotNull
   public abstract AppBrowserHistoryTableDao appBrowserHistoryTableDao();

   @NotNull
   public abstract TabsDao getTabsDao();
}
