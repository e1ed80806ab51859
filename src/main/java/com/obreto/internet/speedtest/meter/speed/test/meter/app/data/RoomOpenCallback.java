/*
 * Room open-helper delegate for a database with three tables: speed-test results, browser history
 * and a queue of opened tabs. Room calls createAllTables on a fresh file and dropAllTables when it
 * recreates the schema. It calls onOpen after every open and onValidateSchema to compare the real
 * tables with what the entities expect. onOpen hands the open database to the owning
 * AppDataBase_Impl before any registered callbacks run.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class RoomOpenCallback extends RoomOpenHelper.Delegate {
    public final AppDataBase_Impl appDatabase;

    public RoomOpenCallback(AppDataBase_Impl appDatabase) {
        // Passes 5 to the base delegate as the schema version this helper handles.
        super(5);
        this.appDatabase = appDatabase;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // Column names and NOT NULL flags here must stay in step with the expected columns in
        // onValidateSchema, or the check there fails on the next open.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbl_speed_test` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `network` TEXT, `date` TEXT, `download` TEXT, `download_float` TEXT, `upload_float` TEXT, `upload` TEXT, `ping` TEXT, `downloadData` TEXT, `uploadData` TEXT, `type` TEXT, `singnal` TEXT, `ipAddress` TEXT, `maxSpeed` INTEGER NOT NULL, `unit_type` TEXT, `lat` TEXT, `lng` TEXT, `city` TEXT, `signal_type` INTEGER NOT NULL, `jitter` TEXT, `loss` TEXT)");
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbl_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT NOT NULL, `domainName` TEXT NOT NULL, `url` TEXT NOT NULL, `dateTime` INTEGER NOT NULL)");
        // Unlike the other two tables, id here has no AUTOINCREMENT, so callers must supply it,
        // and TabsDao's upsert keys on it.
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbl_opened_tabs_queue` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `domainName` TEXT NOT NULL, `web_url` TEXT NOT NULL, `isIncognitoTab` INTEGER NOT NULL, `favicon` TEXT NOT NULL, `screenshot` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash, and INSERT OR REPLACE keeps exactly one such row
        // however often this runs.
        frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fcd20f7efd9095d772483283fa4df0cf')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // IF EXISTS lets this run even when a table was never created.
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbl_speed_test`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbl_history`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbl_opened_tabs_queue`");
        AppDataBase_Impl.getCallbacks(this.appDatabase);
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        AppDataBase_Impl.getCallbacksList(this.appDatabase);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        AppDataBase_Impl appDataBase_Impl = this.appDatabase;
        // The database is stored on the owner and passed to its invalidation tracker first, so the
        // owner already holds this database by the time callbacks run.
        AppDataBase_Impl.setDatabase(appDataBase_Impl, frameworkSQLiteDatabase);
        AppDataBase_Impl.initInvalidationTracker(appDataBase_Impl, frameworkSQLiteDatabase);
        List list = AppDataBase_Impl.getRegisteredCallbacks(appDataBase_Impl);
        // A null list means no callbacks were registered; each registered one gets onOpen in list
        // order.
        if (list != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                callback.onOpen(frameworkSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // After a migration, any FTS sync triggers are dropped through Room's DBUtil.
        DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // Expected columns of tbl_speed_test; the capacity 21 matches the 21 columns put below.
        // Column arguments are name, SQL type, NOT NULL, primary-key position (1 for id, 0 for any
        // column outside the key), default value and how the column was defined.
        HashMap hashMap = new HashMap(21);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("network", new TableInfo.Column("network", "TEXT", false, 0, null, 1));
        hashMap.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap.put("download", new TableInfo.Column("download", "TEXT", false, 0, null, 1));
        hashMap.put("download_float", new TableInfo.Column("download_float", "TEXT", false, 0, null, 1));
        hashMap.put("upload_float", new TableInfo.Column("upload_float", "TEXT", false, 0, null, 1));
        hashMap.put("upload", new TableInfo.Column("upload", "TEXT", false, 0, null, 1));
        hashMap.put("ping", new TableInfo.Column("ping", "TEXT", false, 0, null, 1));
        hashMap.put("downloadData", new TableInfo.Column("downloadData", "TEXT", false, 0, null, 1));
        hashMap.put("uploadData", new TableInfo.Column("uploadData", "TEXT", false, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        hashMap.put("singnal", new TableInfo.Column("singnal", "TEXT", false, 0, null, 1));
        hashMap.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, 1));
        // maxSpeed and signal_type are the only NOT NULL columns besides id, as in the CREATE
        // statement.
        hashMap.put("maxSpeed", new TableInfo.Column("maxSpeed", "INTEGER", true, 0, null, 1));
        hashMap.put("unit_type", new TableInfo.Column("unit_type", "TEXT", false, 0, null, 1));
        hashMap.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        hashMap.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, 1));
        hashMap.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        hashMap.put("signal_type", new TableInfo.Column("signal_type", "INTEGER", true, 0, null, 1));
        hashMap.put("jitter", new TableInfo.Column("jitter", "TEXT", false, 0, null, 1));
        hashMap.put("loss", new TableInfo.Column("loss", "TEXT", false, 0, null, 1));
        // Both empty sets mean no foreign keys and no indices are expected.
        TableInfo tableInfo = new TableInfo("tbl_speed_test", hashMap, new HashSet(0), new HashSet(0));
        // Reads the columns, keys and indices actually present in the file.
        TableInfo found = TableInfo.read(frameworkSQLiteDatabase, "tbl_speed_test");
        // Any difference, such as a missing column or a changed type, fails validation at once
        // with both descriptions in the message, and later tables are not checked.
        if (!tableInfo.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_speed_test(com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // Same check for tbl_history, where every column is NOT NULL and id is the single-column
        // key.
        HashMap hashMap2 = new HashMap(5);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, 1));
        hashMap2.put("domainName", new TableInfo.Column("domainName", "TEXT", true, 0, null, 1));
        hashMap2.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashMap2.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo2 = new TableInfo("tbl_history", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo found2 = TableInfo.read(frameworkSQLiteDatabase, "tbl_history");
        if (!tableInfo2.equals(found2)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_history(com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
        }
        // Same check for tbl_opened_tabs_queue; isIncognitoTab is stored as INTEGER.
        HashMap hashMap3 = new HashMap(8);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap3.put("domainName", new TableInfo.Column("domainName", "TEXT", true, 0, null, 1));
        hashMap3.put("web_url", new TableInfo.Column("web_url", "TEXT", true, 0, null, 1));
        hashMap3.put("isIncognitoTab", new TableInfo.Column("isIncognitoTab", "INTEGER", true, 0, null, 1));
        hashMap3.put("favicon", new TableInfo.Column("favicon", "TEXT", true, 0, null, 1));
        hashMap3.put("screenshot", new TableInfo.Column("screenshot", "TEXT", true, 0, null, 1));
        hashMap3.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("tbl_opened_tabs_queue", hashMap3, new HashSet(0), new HashSet(0));
        TableInfo found3 = TableInfo.read(frameworkSQLiteDatabase, "tbl_opened_tabs_queue");
        if (!tableInfo3.equals(found3)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_opened_tabs_queue(com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
