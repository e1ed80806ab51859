package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RewriteQueriesToDropUnusedColumns;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DAO for tbl_history. Methods taking a Continuation are suspend calls and may return the
 * suspension marker instead of a result. Flow methods emit again whenever the queried table
 * changes.
 */
@Dao
public interface AppBrowserHistoryTableDao {
    /**
     * Room rewrites this query to read only the columns the result type uses.
     */
    @Query
    @RewriteQueriesToDropUnusedColumns
    @NotNull
    Flow getMostVisitedAll();

    /**
     * host, domainName, url and dateTime are NOT NULL, so the entity must supply all four.
     */
    @Insert
    @Nullable
    Object insert(@NotNull AppBrowserHistoryTable appBrowserHistoryTable, @NotNull Continuation continuation);

    @Query
    @NotNull
    Flow loadAll();

    @Query
    @Nullable
    Object deleteRow(long id, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object deleteAll(@NotNull Continuation continuation);

    @Query
    @Nullable
    Object getItemById(long id, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object loadAllOneTime(@NotNull Continuation continuation);

    @Query
    @Nullable
    Object getItemByUrl(@NotNull String url, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object updateDateTimeIfHistoryExist(long id, long dateTime, @NotNull Continuation continuation);
}
