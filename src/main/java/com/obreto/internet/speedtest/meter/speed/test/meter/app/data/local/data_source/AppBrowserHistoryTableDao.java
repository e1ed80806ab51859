/*
 * Room DAO for browser history in tbl_history. Flow queries re-emit when the table changes, while
 * the Continuation-taking methods are suspend calls that run once.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RewriteQueriesToDropUnusedColumns;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface AppBrowserHistoryTableDao {
    /**
     * One row per host, ranked by visit count and then by latest visit. For example, a host seen 5
     * times comes before one seen 3 times, and equal counts fall back to the newer dateTime. The
     * rewrite annotation lets Room drop the extra VisitedCount column that the entity does not
     * map.
     */
    @Query("SELECT * FROM (SELECT *, COUNT(host) VisitedCount,MAX(dateTime) datetime FROM tbl_history GROUP BY host) Q1 ORDER BY VisitedCount DESC, datetime DESC")
    @RewriteQueriesToDropUnusedColumns
    @NotNull
    Flow<List<AppBrowserHistoryTable>> getMostVisitedAll();

    @Insert
    @Nullable
    Object insert(@NotNull AppBrowserHistoryTable appBrowserHistoryTable, @NotNull Continuation<? super Unit> continuation);

    @Query("select * from tbl_history order by dateTime desc")
    @NotNull
    Flow<List<AppBrowserHistoryTable>> loadAll();

    @Query("delete from tbl_history where id = :id")
    @Nullable
    Object deleteRow(long id, @NotNull Continuation<? super Unit> continuation);

    @Query("delete  from tbl_history")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Query("select * from tbl_history where id=:id")
    @Nullable
    Object getItemById(long id, @NotNull Continuation<? super AppBrowserHistoryTable> continuation);

    @Query("select * from tbl_history order by dateTime desc")
    @Nullable
    Object loadAllOneTime(@NotNull Continuation<? super List<AppBrowserHistoryTable>> continuation);

    /**
     * LIMIT 1 picks a single matching row when a URL was stored more than once; with no match the
     * result is null.
     */
    @Query("Select * FROM tbl_history where url=:url LIMIT 1")
    @Nullable
    Object getItemByUrl(@NotNull String url, @NotNull Continuation<? super AppBrowserHistoryTable> continuation);

    @Query("update tbl_history set dateTime=:dateTime where id=:id")
    @Nullable
    Object updateDateTimeIfHistoryExist(long id, long dateTime, @NotNull Continuation<? super Unit> continuation);
}
