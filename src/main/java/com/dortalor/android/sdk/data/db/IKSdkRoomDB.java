package com.dortalor.android.sdk.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dortalor.sdk.ik_sdk.db.DbHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@TypeConverters
@Database
public abstract class IKSdkRoomDB extends RoomDatabase {

    /**
     * Companion helper kept as a static field next to the instance it manages.
     */
    @NotNull
    public static final DbHelper Companion = new DbHelper();

    /**
     * Volatile so a singleton published by one thread is seen fully built by others.
     */
    @Nullable
    public static volatile IKSdkRoomDB instance;

    @NotNull
    public abstract IKSdkDbDAO commonAdsDao();
}
