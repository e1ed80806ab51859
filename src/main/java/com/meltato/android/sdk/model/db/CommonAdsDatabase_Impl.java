/*
 * Concrete Room database for CommonAdsDatabase. It builds the SQLite open helper around an
 * OpenHelperCallback, registers the ten tables for change tracking, clears them all on request and
 * hands out one lazily created AdsDao. Room calls createOpenHelper and createInvalidationTracker
 * while initialising the database, before any DAO query runs. Static accessors expose
 * RoomDatabase's protected callback list and database field.
 */
package com.meltato.android.sdk.model.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.sdk_bmik.AdsDao;
import com.google.sdk_bmik.MarkerConverter;
import com.google.sdk_bmik.OpenHelperCallback;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {
  // The field is volatile so that an AdsDao assigned under the lock in getDao is seen fully built
  // by threads that read it without locking.
  public volatile AdsDao _dao;

  // Static accessors through which OpenHelperCallback reaches RoomDatabase's protected state.
  public static List getCallbacks(CommonAdsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(CommonAdsDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.mDatabase = db;
  }

  public static List callbacksOf(CommonAdsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List readCallbacks(CommonAdsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List accessCallbacks(CommonAdsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List fetchCallbacks(CommonAdsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List obtainCallbacks(CommonAdsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List currentCallbacks(CommonAdsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List registeredCallbacks(CommonAdsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbackList(CommonAdsDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper wraps the delegate and receives SQLite's create, open and upgrade events.
    // When opening, Room checks the two hash strings against the schema identity recorded in the
    // database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new OpenHelperCallback(this), "6beb050c8dce0f60bf6f2f051d24661e", "6a039121755df65a669411ec8c3d8244");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual helper. A null name in the configuration gives an
    // in-memory database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the entity table names, or observers registered on a table are never
    // notified. The empty shadow and view maps mean no FTS shadow tables or views are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_ads_dto","full_ads_dto","open_ads_dto","other_ads_dto","rewarded_ads_dto","user_billing_ads_dto","open_ads_default_dto","banner_floor_dto","inter_floor_dto","mediation_dto");
  }

  @Override
  public final void clearAllTables() {
    // Unless main-thread queries were allowed on the builder, this throws when called on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction. If any delete fails, endTransaction runs without
      // setTransactionSuccessful and every table is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `banner_ads_dto`");
      _db.execSQL("DELETE FROM `full_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_dto`");
      _db.execSQL("DELETE FROM `other_ads_dto`");
      _db.execSQL("DELETE FROM `rewarded_ads_dto`");
      _db.execSQL("DELETE FROM `user_billing_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_default_dto`");
      _db.execSQL("DELETE FROM `banner_floor_dto`");
      _db.execSQL("DELETE FROM `inter_floor_dto`");
      _db.execSQL("DELETE FROM `mediation_dto`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies WAL pages into the main file. VACUUM runs only when no enclosing
      // transaction is open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The single entry maps MarkerConverter to an empty list, so no provided converter instance is
    // demanded from the builder.
    _typeConvertersMap.put(MarkerConverter.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are supplied, which matches the empty spec set above.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final AdsDao getDao() {
    // This is double-checked locking. The unsynchronised read serves the common case, and the
    // second check under the lock stops two threads from each creating an AdsDao.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new AdsDao(this);
        }
        return _dao;
      }
    }
  }
}
