/*
 * Room DAO for tbl_speed_test. Every list query returns rows newest first by descending id, as a
 * Flow that re-emits on table changes.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface SpeedTestTableDao {
    /**
     * Resolves to the row id Room assigns to the inserted row.
     */
    @Insert
    @Nullable
    Object insert(@NotNull SpeedTestTable speedTestTable, @NotNull Continuation<? super @NotNull Long> continuation);

    @Query("select * from tbl_speed_test order by id desc")
    @NotNull
    Flow<List<SpeedTestTable>> loadAll();

    /**
     * date is TEXT, so both bounds compare as strings and are inclusive at each end. Results
     * follow calendar order only if the stored text sorts that way.
     */
    @Query("select * from tbl_speed_test where date >=:primaryFilter and date <=:secondaryFilter order by id desc")
    @NotNull
    Flow<List<SpeedTestTable>> loadAllByFilter(@NotNull String primaryFilter, @NotNull String secondaryFilter);

    /**
     * BETWEEN is inclusive, giving the same rows as loadAllByFilter for the same bounds.
     */
    @Query("select * from tbl_speed_test WHERE date BETWEEN :startDate AND :endDate order by id desc")
    @NotNull
    Flow<List<SpeedTestTable>> loadBetweenDate(@NotNull String startDate, @NotNull String endDate);

    /**
     * Matches any row whose date text contains the argument anywhere, not just at the start.
     */
    @Query("select * from tbl_speed_test where date LIKE '%' || :date || '%' order by id desc")
    @NotNull
    Flow<List<SpeedTestTable>> loadToady(@NotNull String date);

    @Query("delete from tbl_speed_test where id = :id")
    @Nullable
    Object deleteRow(int id, @NotNull Continuation<? super Unit> continuation);

    @Query("delete  from tbl_speed_test")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Query("select * from tbl_speed_test where id=:id")
    @Nullable
    Object getItemById(long id, @NotNull Continuation<? super SpeedTestTable> continuation);
}
