/*
 * Implements the launcher database by hand in the style Room generates. The open helper creates
 * launcher_items and widget_items and records the identity hash. Two lazily created DAOs read rows
 * through cursors and write through the InsertAdapter and StatementPreparer helpers. Every write
 * runs inside a transaction on the shared database, and every statement or query object is
 * released in a finally block, so it is returned even when the SQL fails. The static run method is
 * the common path for single updates and deletes, binding its arguments by position.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.belbetec.InsertAdapter;
import app.belbetec.StatementPreparer;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.daos.LauncherDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.daos.WidgetDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.WidgetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room's implementation of BelbeTec (Room finds it by name). The tables are the ones
 * app.belbetec.InsertAdapter (kinds 0, 1), StatementPreparer (kinds 0 to 4) and DatabaseMigration
 * (variants 0, 1) name.
 */
public final class BelbeTec_Impl extends BelbeTec {
    /**
     * createAllTables writes this value into room_master_table, and RoomOpenHelper is given it as
     * both the identity hash and the legacy hash; RoomOpenHelper compares the stored value with it
     * when an existing file is opened.
     */
    static final String HASH = "belbetec-launcher-3";
    /**
     * keyId is the only auto-assigned column. icon, intent_uri and package are the only columns
     * that may hold NULL.
     */
    static final String LAUNCHER_ITEMS = "CREATE TABLE IF NOT EXISTS `launcher_items` (`keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `item_id` TEXT NOT NULL, `item_type` INTEGER NOT NULL, `container` INTEGER NOT NULL, `screen_id` INTEGER NOT NULL, `cell` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon` BLOB, `intent_uri` TEXT, `package` TEXT)";
    /**
     * order is quoted with backquotes because it is an SQL keyword. An insert that leaves them out
     * gets height 0 and order 99999, which sorts such rows after any smaller order.
     */
    static final String WIDGET_ITEMS = "CREATE TABLE IF NOT EXISTS `widget_items` (`id` INTEGER NOT NULL, `height` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 99999, PRIMARY KEY(`id`))";

    /**
     * volatile makes a DAO published by one thread fully visible to the others in the
     * double-checked creation below.
     */
    private volatile LauncherDao launcherDao;
    private volatile WidgetDao widgetDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 3. Its callbacks create, drop and validate the
        // tables when the file is created, migrated or opened.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run over tables that are already present without
                // failing.
                db.execSQL(LAUNCHER_ITEMS);
                db.execSQL(WIDGET_ITEMS);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, so the stored hash is always the one
                // written last.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two data tables are dropped; room_master_table stays in place.
                db.execSQL("DROP TABLE IF EXISTS `launcher_items`");
                db.execSQL("DROP TABLE IF EXISTS `widget_items`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is stored in the base class field, and the invalidation
                // tracker's triggers are set up on it. Both need an open database, so they happen
                // here rather than at construction.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every existing schema is reported as valid without any of the tables being
                // inspected.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        // The factory from the configuration opens the file named there, with the RoomOpenHelper
        // above as its callback for create, upgrade and open.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must be the tables created above; a write to a table not listed here would
        // notify no observer.
        return new InvalidationTracker(this, "launcher_items", "widget_items");
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread, since the deletes below block on disk.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables end up empty or, on
            // failure, neither changes.
            beginTransaction();
            db.execSQL("DELETE FROM `launcher_items`");
            db.execSQL("DELETE FROM `widget_items`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public LauncherDao launcherDao() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two DAOs.
        if (launcherDao == null) {
            synchronized (this) {
                if (launcherDao == null) launcherDao = new LauncherDaoImpl(this);
            }
        }
        return launcherDao;
    }

    @Override
    public WidgetDao widgetDao() {
        if (widgetDao == null) {
            synchronized (this) {
                if (widgetDao == null) widgetDao = new WidgetDaoImpl(this);
            }
        }
        return widgetDao;
    }

    /** Runs a prepared update/delete with string and long arguments bound left to right. */
    static void run(BelbeTec db, StatementPreparer statement, Object... args) {
        // Every DAO method makes this check before touching the database.
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = statement.acquire();
        for (int i = 0; i < args.length; i++) {
            // Arguments bind left to right from position 1. A String binds as text; anything else
            // must be a Number and binds as a long, so another type fails the cast.
            if (args[i] instanceof String) stmt.bindString(i + 1, (String) args[i]);
            else stmt.bindLong(i + 1, ((Number) args[i]).longValue());
        }
        // The statement is acquired and bound before the transaction opens, and only the execution
        // runs inside it.
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after the transaction ends, in finally, so the shared statement is returned
            // even when the update throws.
            statement.release(stmt);
        }
    }

    /**
     * The DAO for launcher_items. Reads build LauncherItems from cursor columns by name, and
     * writes go through the helpers created in the constructor.
     */
    static final class LauncherDaoImpl implements LauncherDao {
        final BelbeTec db;
        final InsertAdapter insert;
        final StatementPreparer delete, deleteShortcut, updateComponent;

        LauncherDaoImpl(BelbeTec db) {
            this.db = db;
            // Each helper is created once per DAO instance and reused by every call. The kind
            // number selects which statement it prepares.
            insert = new InsertAdapter(db, 0);
            delete = new StatementPreparer(db, 0);
            deleteShortcut = new StatementPreparer(db, 1);
            updateComponent = new StatementPreparer(db, 2);
        }

        @Override
        public List<LauncherItem> getAllItems() {
            // Rows come grouped by container, then screen, then cell, all ascending. For example,
            // a container of -101 sorts before -100.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM launcher_items ORDER BY container, screen_id, cell", 0);
            db.assertNotSuspendingTransaction();
            Cursor c = db.query(query, null);
            try {
                // getCount sizes the list up front. An empty table gives an empty list, never
                // null.
                List<LauncherItem> items = new ArrayList<>(c.getCount());
                while (c.moveToNext()) {
                    LauncherItem item = new LauncherItem();
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing from the result, so a table without one of these columns fails the
                    // whole read.
                    item.keyId = c.getLong(c.getColumnIndexOrThrow("keyId"));
                    item.category = c.getString(c.getColumnIndexOrThrow("category"));
                    item.id = c.getString(c.getColumnIndexOrThrow("item_id"));
                    item.itemType = c.getInt(c.getColumnIndexOrThrow("item_type"));
                    item.container = c.getLong(c.getColumnIndexOrThrow("container"));
                    item.screenId = c.getLong(c.getColumnIndexOrThrow("screen_id"));
                    item.cell = c.getInt(c.getColumnIndexOrThrow("cell"));
                    item.title = c.getString(c.getColumnIndexOrThrow("title"));
                    int icon = c.getColumnIndexOrThrow("icon");
                    // icon is the one nullable BLOB column, and a NULL there becomes a null
                    // icon_blob.
                    item.icon_blob = c.isNull(icon) ? null : c.getBlob(icon);
                    item.launchIntentUri = c.getString(c.getColumnIndexOrThrow("intent_uri"));
                    item.packageName = c.getString(c.getColumnIndexOrThrow("package"));
                    items.add(item);
                }
                return items;
            } finally {
                c.close();
                query.release();
            }
        }

        @Override
        public void insertAll(List<LauncherItem> items) {
            db.assertNotSuspendingTransaction();
            // The whole list goes in under one transaction, so a failure partway through leaves
            // none of the items inserted.
            db.beginTransaction();
            try {
                insert.insert(items);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void delete(String id) {
            // The id is the only bound argument, so it binds as text at position 1.
            run(db, delete, id);
        }

        @Override
        public void deleteShortcut(String title) {
            run(db, deleteShortcut, title);
        }

        @Override
        public void updateComponent(String oldId, String newId) {
            // newId binds at position 1 and oldId at position 2, so the prepared statement's SET
            // placeholder must come before its WHERE placeholder. For example,
            // updateComponent("a/.Old", "a/.New") binds "a/.New" first.
            run(db, updateComponent, newId, oldId);
        }

        @Override
        public String getComponentName(String packageName) {
            // The pattern is the package name followed by a slash and anything, which matches
            // flattened component names. For example, com.example matches com.example/.Main but
            // not com.example2/.Main.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT item_id FROM launcher_items WHERE item_id LIKE ? || '/%' LIMIT 1", 1);
            query.bindString(1, packageName);
            db.assertNotSuspendingTransaction();
            Cursor c = db.query(query, null);
            try {
                // Returns the first column of the first row, or null when nothing matches. When a
                // package has several components, LIMIT 1 returns just one of them.
                return c.moveToFirst() ? c.getString(0) : null;
            } finally {
                c.close();
                query.release();
            }
        }
    }

    /**
     * The DAO for widget_items. It follows the same read, insert and run pattern as
     * LauncherDaoImpl, with insert kind 1 and statement kind 4.
     */
    static final class WidgetDaoImpl implements WidgetDao {
        final BelbeTec db;
        final InsertAdapter insert;
        final StatementPreparer delete;

        WidgetDaoImpl(BelbeTec db) {
            this.db = db;
            // Kind 1 of InsertAdapter and kind 4 of StatementPreparer serve the widget table,
            // while kinds 0 to 2 serve launcher_items.
            insert = new InsertAdapter(db, 1);
            delete = new StatementPreparer(db, 4);
        }

        @Override
        public List<WidgetItem> getAll() {
            // Rows come in ascending order. A row inserted without an order takes the default
            // 99999 and so comes after any row with a smaller order.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM widget_items ORDER BY `order`", 0);
            db.assertNotSuspendingTransaction();
            Cursor c = db.query(query, null);
            try {
                List<WidgetItem> items = new ArrayList<>(c.getCount());
                while (c.moveToNext()) {
                    WidgetItem item = new WidgetItem();
                    item.id = c.getInt(c.getColumnIndexOrThrow("id"));
                    item.height = c.getInt(c.getColumnIndexOrThrow("height"));
                    item.order = c.getInt(c.getColumnIndexOrThrow("order"));
                    items.add(item);
                }
                return items;
            } finally {
                c.close();
                query.release();
            }
        }

        @Override
        public void insert(WidgetItem item) {
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                // A single item is still written under a transaction, the same as insertAll.
                insert.insert(item);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void delete(int id) {
            // The int is boxed to an Integer, so run binds it with bindLong.
            run(db, delete, id);
        }
    }
}
