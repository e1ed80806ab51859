package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.launcher.database.DatabaseMigration;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.daos.LauncherDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.daos.WidgetDao;

/**
 * The new launcher's database: launcher_items (apps, shortcuts, folders and their places) and
 * widget_items (hosted widgets). Version 3: 1 to 2 adds widget_items, 2 to 3 adds its `order`
 * column (DatabaseMigration variants 0 and 1). Room builds BelbeTec_Impl.
 */
public abstract class BelbeTec extends RoomDatabase {
    /**
     * Volatile, so the double-checked lock below publishes a fully built database to every thread.
     */
    private static volatile BelbeTec instance;

    public abstract LauncherDao launcherDao();

    public abstract WidgetDao widgetDao();

    public static BelbeTec getDatabase(Context context) {
        if (instance == null) {
            synchronized (BelbeTec.class) {
                if (instance == null) {
                    // Room throws on open when a step to version 3 has no migration, so a version
                    // bump needs a new DatabaseMigration here. The application context keeps the
                    // singleton from holding an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BelbeTec.class, "launcher_db")
                            .addMigrations(new DatabaseMigration(1, 2, 0), new DatabaseMigration(2, 3, 1))
                            .build();
                }
            }
        }
        return instance;
    }
}
