package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Upsert;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DAO for tbl_opened_tabs_queue. Suspend methods take a Continuation, and Flow methods re-emit on
 * every change to the table.
 */
@Dao
public interface TabsDao {
    @Query
    @NotNull
    Flow getAllTabs();

    /**
     * The upsert keys on id, which the caller chooses. An existing id updates that tab, and a new
     * id inserts one.
     */
    @Upsert
    @Nullable
    Object addTab(@NotNull TabsTable tabsTable, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object getAllTabsWithout(@NotNull Continuation continuation);

    /**
     * Every column of this table is NOT NULL, so title, domainName and webUrl must be non-null.
     */
    @Query
    @Nullable
    Object updateTabs(long id, @NotNull String title, @NotNull String domainName, @NotNull String webUrl, long time, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object updateTabsTime(long id, long time, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object getTabById(long id, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object deleteRowTab(long id, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object deleteAllNewTabs(long id, @NotNull Continuation continuation);

    @Query
    @Nullable
    Object getAllNewTabsSingle(@NotNull Continuation continuation);

    @Query
    @NotNull
    Flow getAllNewTabs();

    @Query
    @Nullable
    Object getAllIncognitoTabsSingle(@NotNull Continuation continuation);

    @Query
    @NotNull
    Flow getAllIncognitoTabs();

    @Query
    @Nullable
    Object deleteAllIncognitoTabs(@NotNull Continuation continuation);
}
