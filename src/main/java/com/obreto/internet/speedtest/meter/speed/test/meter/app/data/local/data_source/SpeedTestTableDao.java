package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DAO for tbl_speed_test. Flow results re-emit when the table changes, and Continuation methods
 * are suspend calls.
 */
@Dao
public interface SpeedTestTableDao {
    /**
     * maxSpeed and signal_type are NOT NULL integers; every other column may be null.
     */
    @Insert
    @Nullable
    Object insert(@NotNull SpeedTestTable speedTestTable, @NotNull Continuation continuation);

    @Query
    @NotNull
    Flow loadAll();

    @Query
    @NotNull
    Flow loadAllByFilter(@NotNull String primaryFilter, @NotNull String secondaryFilter);

    /**
     * date is a TEXT column, so these string bounds compare as text, and the stored format decides
     * the ordering.
     */
    @Query
    @NotNull
    Flow loadBetweenDate(@NotNull String startDate, @NotNull String endDate);

    @Query
    @NotNull
    Flow loadToady(@NotNull String date);

    @Query
    @Nullable
    Object deleteRow(int id, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object deleteAll(@NotNull Continuation continuation);

    @Query
    @Nullable
    Object getItemById(long id, @NotNull Continuation continuation);
}
