/*
 * Concrete AppDataBase that Room drives. createOpenHelper connects the SQLite open helper to a
 * RoomOpenHelper callback, and createInvalidationTracker names the three observed tables. Each DAO
 * accessor builds its DAO lazily, once per database object. clearAllTables empties the same three
 * tables in one transaction, and the static accessors let outside code reach the protected
 * callback list and database field.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao;

import app.data.dao.AppBrowserHistoryDaoImpl;
import app.data.dao.SpeedTestTableDaoImpl;
import app.data.dao.TabsDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // These fields are volatile so that a DAO stored by one thread under the lock is seen fully
  // built by threads that read it without the lock.
  public volatile SpeedTestTableDaoImpl speedTestTableDaoInstance;

  public volatile AppBrowserHistoryDaoImpl appBrowserHistoryTableDaoInstance;

  public volatile TabsDaoImpl tabsDaoInstance;

  // Accessors for the open helper delegate
  public static List getCallbacks(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  // getCallbacks, getCallbacksList and getRegisteredCallbacks all return the same mCallbacks list
  // directly, so a change made through one is seen through the others.
  public static List getCallbacksList(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  // Sets the protected mDatabase field so that a caller outside this class can attach the opened
  // database.
  public static void setDatabase(AppDataBase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  public static void initInvalidationTracker(AppDataBase_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  public static List getRegisteredCallbacks(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Both hash strings go to RoomOpenHelper, which checks them against the schema identity stored
    // in the database file when it opens that file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenCallback(this), "fcd20f7efd9095d772483283fa4df0cf", "27e444ca8aaf435be0bffd8bf861216e");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so only these three table names are tracked; they are
    // the same names that clearAllTables deletes from.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_speed_test","tbl_history","tbl_opened_tabs_queue");
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_speed_test`");
      _db.execSQL("DELETE FROM `tbl_history`");
      _db.execSQL("DELETE FROM `tbl_opened_tabs_queue`");
      // Success is marked before endTransaction so that all three deletes commit together; if any
      // DELETE throws, this line is skipped and endTransaction rolls back the others.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete: a full WAL checkpoint writes pending pages into the main
      // database file, and the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction
      // opened by the caller is still active after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO maps to an empty list, so none of them requires type converters.
    _typeConvertersMap.put(SpeedTestTableDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppBrowserHistoryTableDao.class, Collections.emptyList());
    _typeConvertersMap.put(TabsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final SpeedTestTableDao speedTestTableDao() {
    // Uses double-checked locking. The unlocked read handles the common case, and the second null
    // check inside the lock stops two threads that both saw null from building two DAOs. For
    // example, threads A and B both miss; A builds and stores the DAO, then B enters the lock,
    // finds it set and returns A's instance.
    if (speedTestTableDaoInstance != null) {
      return speedTestTableDaoInstance;
    } else {
      synchronized(this) {
        if(speedTestTableDaoInstance == null) {
          speedTestTableDaoInstance = new SpeedTestTableDaoImpl(this);
        }
        return speedTestTableDaoInstance;
      }
    }
  }

  @Override
  public final AppBrowserHistoryTableDao appBrowserHistoryTableDao() {
    if (appBrowserHistoryTableDaoInstance != null) {
      return appBrowserHistoryTableDaoInstance;
    } else {
      synchronized(this) {
        if(appBrowserHistoryTableDaoInstance == null) {
          appBrowserHistoryTableDaoInstance = new AppBrowserHistoryDaoImpl(this);
        }
        return appBrowserHistoryTableDaoInstance;
      }
    }
  }

  @Override
  public final TabsDao getTabsDao() {
    if (tabsDaoInstance != null) {
      return tabsDaoInstance;
    } else {
      synchronized(this) {
        if(tabsDaoInstance == null) {
          tabsDaoInstance = new TabsDaoImpl(this);
        }
        return tabsDaoInstance;
      }
    }
  }
}
