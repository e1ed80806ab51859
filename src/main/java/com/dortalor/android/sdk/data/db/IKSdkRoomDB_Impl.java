/*
 * Room's concrete database for IKSdkRoomDB. It builds the SQLite open helper around
 * IKSdkDbOpenCallback, registers 22 tables for change tracking, hands out one lazily created DAO,
 * and can empty every table. The static helpers pass mCallbacks, mDatabase and
 * invalidation-tracker setup to that callback, which otherwise cannot touch these protected
 * RoomDatabase members.
 */
package com.dortalor.android.sdk.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dortalor.sdk.ik_sdk.db.IKSdkDbDAOImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import m6.IKSdkDbOpenCallback;

public final class IKSdkRoomDB_Impl extends IKSdkRoomDB {

    /**
     * Volatile, so the unlocked read in commonAdsDao sees a fully built DAO that another thread
     * stored.
     */
    public volatile IKSdkDbDAOImpl commonAdsDaoImpl;

    // Accessors for the protected RoomDatabase state, used by the open callback in another package
    public static List getCallbacks(IKSdkRoomDB_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(IKSdkRoomDB_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    /**
     * Starts change tracking on the opened database, so the tracker from createInvalidationTracker
     * can observe writes.
     */
    public static void initInvalidationTracker(IKSdkRoomDB_Impl impl, SupportSQLiteDatabase db) {
        impl.internalInitInvalidationTracker(db);
    }

    /**
     * Returns the same mCallbacks list as getCallbacks and getCallbacksOnOpen.
     */
    public static List getCallbacksOnCreate(IKSdkRoomDB_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksOnOpen(IKSdkRoomDB_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    @NotNull
    public final IKSdkDbDAO commonAdsDao() {
        IKSdkDbDAOImpl iKSdkDbDAOImpl;
        // Once the DAO exists, this path avoids locking. The second null check inside synchronized
        // stops two threads from each creating an IKSdkDbDAOImpl.
        if (this.commonAdsDaoImpl != null) {
            return this.commonAdsDaoImpl;
        }
        synchronized (this) {
            if (this.commonAdsDaoImpl == null) {
                this.commonAdsDaoImpl = new IKSdkDbDAOImpl(this);
            }
            iKSdkDbDAOImpl = this.commonAdsDaoImpl;
        }
        return iKSdkDbDAOImpl;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here if this is called on the main thread, because deleting and vacuuming
        // can block.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // All 22 deletes run in one transaction, so no reader sees some tables cleared and
            // others not.
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `ik_sdk_user_billing_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_data_o_lc`");
            writableDatabase.execSQL("DELETE FROM `ik_prod_first_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_open_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_banner_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_native_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_default_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_reward_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_inter_config`");
            writableDatabase.execSQL("DELETE FROM `ik_prod_open_config`");
            writableDatabase.execSQL("DELETE FROM `ik_prod_widget_config`");
            writableDatabase.execSQL("DELETE FROM `ik_prod_inter_config`");
            writableDatabase.execSQL("DELETE FROM `ik_prod_reward_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_gk`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_custom_ncl_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_mrec_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_banner_inline_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_banner_cl_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_native_fs_config`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_audio_icon`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_banner_cl_custom`");
            writableDatabase.execSQL("DELETE FROM `ik_sdk_reward_inter_config`");
            setTransactionSuccessful();
        } finally {
            // This runs even when a DELETE throws. Without setTransactionSuccessful the deletes
            // roll back, but the checkpoint and VACUUM below are still attempted.
            endTransaction();
            // A full checkpoint copies the write-ahead log into the main file so VACUUM can shrink
            // it. The cursor is closed at once because only the side effect is needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NotNull
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables or views. The names are the same 22
        // tables that clearAllTables empties.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ik_sdk_user_billing_config", "ik_sdk_data_o_lc", "ik_prod_first_config", "ik_sdk_open_config", "ik_sdk_banner_config", "ik_sdk_native_config", "ik_sdk_default_config", "ik_sdk_reward_config", "ik_sdk_inter_config", "ik_prod_open_config", "ik_prod_widget_config", "ik_prod_inter_config", "ik_prod_reward_config", "ik_sdk_gk", "ik_sdk_custom_ncl_config", "ik_sdk_mrec_config", "ik_sdk_banner_inline_config", "ik_sdk_banner_cl_config", "ik_sdk_native_fs_config", "ik_sdk_audio_icon", "ik_sdk_banner_cl_custom", "ik_sdk_reward_inter_config");
    }

    @Override
    @NotNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NotNull DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper compares the two hash strings with the identity stored in the database
        // file to detect schema changes. It hands creation, opening and validation to
        // IKSdkDbOpenCallback.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.Companion.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new IKSdkDbOpenCallback(this), "949692f20186f229b26ff2c28b1794c5", "c0fcb256ce70622e3ec1ac87526bc975")).build());
    }

    @Override
    @NotNull
    public final List<Migration> getAutoMigrations(@NotNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared. With the builder in IKSdkRoomDB.getInstance, a version
        // change recreates the tables instead.
        return new ArrayList();
    }

    @Override
    @NotNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NotNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that IKSdkDbDAO needs no type converters, which Room checks against the
        // converters supplied to the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(IKSdkDbDAO.class, Collections.emptyList());
        return hashMap;
    }
}
