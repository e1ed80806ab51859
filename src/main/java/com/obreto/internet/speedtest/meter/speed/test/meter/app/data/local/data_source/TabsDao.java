/*
 * Room DAO for the opened-tabs queue, keyed by a caller-chosen id and split by the isIncognitoTab
 * flag into normal (0) and incognito (1) tabs. Each listing comes newest first by time, both as a
 * one-shot suspend call and as a Flow that re-emits on change.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Upsert;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface TabsDao {
    @Query("Select * from tbl_opened_tabs_queue order by time desc")
    @NotNull
    Flow<List<TabsTable>> getAllTabs();

    /**
     * Upsert inserts the tab, or updates the row that already has its id.
     */
    @Upsert
    @Nullable
    Object addTab(@NotNull TabsTable tabsTable, @NotNull Continuation<? super Unit> continuation);

    @Query("Select * from tbl_opened_tabs_queue order by time desc")
    @Nullable
    Object getAllTabsWithout(@NotNull Continuation<? super List<TabsTable>> continuation);

    /**
     * Sets title, URL, screenshot and time in one statement; rows with another id are untouched.
     */
    @Query("Update tbl_opened_tabs_queue set title= :title, web_url = :webUrl, screenshot =:domainName,  time = :time Where id = :id")
    @Nullable
    Object updateTabs(long id, @NotNull String title, @NotNull String domainName, @NotNull String webUrl, long time, @NotNull Continuation<? super Unit> continuation);

    /**
     * Changing only time moves a tab to the front of every time-ordered listing.
     */
    @Query("Update tbl_opened_tabs_queue set time = :time Where id = :id")
    @Nullable
    Object updateTabsTime(long id, long time, @NotNull Continuation<? super Unit> continuation);

    @Query("Select * from tbl_opened_tabs_queue WHERE id=:id")
    @Nullable
    Object getTabById(long id, @NotNull Continuation<? super TabsTable> continuation);

    /**
     * Deleting an unknown id changes nothing.
     */
    @Query("DELETE FROM tbl_opened_tabs_queue WHERE id=:id")
    @Nullable
    Object deleteRowTab(long id, @NotNull Continuation<? super Unit> continuation);

    /**
     * Removes every normal tab except the one with the given id; incognito tabs stay.
     */
    @Query("Delete from tbl_opened_tabs_queue where id != :id AND isIncognitoTab == 0")
    @Nullable
    Object deleteAllNewTabs(long id, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM tbl_opened_tabs_queue WHERE isIncognitoTab = 0  ORDER BY time DESC")
    @Nullable
    Object getAllNewTabsSingle(@NotNull Continuation<? super List<TabsTable>> continuation);

    @Query("SELECT * FROM tbl_opened_tabs_queue WHERE isIncognitoTab = 0  ORDER BY time DESC")
    @NotNull
    Flow<List<TabsTable>> getAllNewTabs();

    @Query("SELECT * FROM tbl_opened_tabs_queue WHERE isIncognitoTab = 1  ORDER BY time DESC")
    @Nullable
    Object getAllIncognitoTabsSingle(@NotNull Continuation<? super List<TabsTable>> continuation);

    @Query("SELECT * FROM tbl_opened_tabs_queue WHERE isIncognitoTab = 1  ORDER BY time DESC")
    @NotNull
    Flow<List<TabsTable>> getAllIncognitoTabs();

    /**
     * Clears incognito tabs only, leaving normal tabs in place.
     */
    @Query("Delete from tbl_opened_tabs_queue where isIncognitoTab == 1")
    @Nullable
    Object deleteAllIncognitoTabs(@NotNull Continuation<? super Unit> continuation);
}
