/*
 * Holds one process-wide Room database for the SDK. It is created lazily with double-checked
 * locking and shared through the volatile instance field. Callers reach stored data only through
 * the abstract commonAdsDao accessor.
 */
package com.dortalor.android.sdk.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dortalor.sdk.ik_sdk.db.DbHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@TypeConverters
@Database(entities = {}, version = 403)
public abstract class IKSdkRoomDB extends RoomDatabase {

    @NotNull
    public static final DbHelper Companion = new DbHelper();

    @Nullable
    public static volatile IKSdkRoomDB instance;

    @NotNull
    public abstract IKSdkDbDAO commonAdsDao();

    /** The one database of the SDK (its tables: IKSdkDbOpenCallback), built on first use. */
    @NotNull
    public static IKSdkRoomDB getInstance(@NotNull Context context) {
        IKSdkRoomDB db = instance;
        if (db == null) {
            synchronized (IKSdkRoomDB.class) {
                // The field is read again inside the lock, so a thread that waited here reuses the
                // database the first thread built instead of building a second one.
                db = instance;
                if (db == null) {
                    // The application context keeps the singleton from holding an Activity. When
                    // the version changes and no migration is given, Room drops and recreates the
                    // tables, and stored data is lost.
                    db = Room.databaseBuilder(context.getApplicationContext(), IKSdkRoomDB.class, "ik_sdk_room_db")
                            .fallbackToDestructiveMigration()
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }
}
