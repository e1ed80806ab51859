/*
 * Implements the tab DAO over the app's Room database by turning each call into a Callable that
 * Room runs for the caller. Writes go through CoroutinesRoom.execute with the transaction flag
 * set. One-shot reads add a CancellationSignal. Flow reads use createFlow, which re-runs its
 * callable whenever tbl_opened_tabs_queue changes. Reads are TabsQueryCallable instances told
 * apart by a kind code. Callables get this DAO and reach its database and statement fields through
 * it.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase_Impl;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao;

import kotlinx.coroutines.flow.Flow;
import app.belbetec.InsertAdapter;
import app.belbetec.StatementPreparer;

public final class TabsDaoImpl implements TabsDao {
   /**
    * TabsQueryCallable and TabUpdateCallable read this through their DAO reference rather than
    * receiving it directly.
    */
   public final AppDataBase_Impl database;
   /**
    * TabUpdateCallable acquires and releases this statement for updateTabs.
    */
   public final StatementPreparer sel;
   public final StatementPreparer ins;
   public final StatementPreparer del;
   public final StatementPreparer upd;
   public final StatementPreparer shared;
   /**
    * Pairs an insert adapter with TabUpdateAdapter. Room's upsert tries the insert first and falls
    * back to the update when the row's key already exists.
    */
   public final EntityUpsertionAdapter upserter;

   public TabsDaoImpl(AppDataBase_Impl database) {
      this.database = database;
      this.ins = new StatementPreparer(this.database, 12);
      this.sel = new StatementPreparer(this.database, 13);
      this.del = new StatementPreparer(this.database, 14);
      this.upd = new StatementPreparer(this.database, 15);
      this.shared = new StatementPreparer(this.database, 16);
      this.upserter = new EntityUpsertionAdapter(new InsertAdapter(this.database, 4), new TabUpdateAdapter(this.database));
   }

   @Override
   public final Object addTab(TabsTable table, kotlin.coroutines.Continuation continuation) {
      DaoWriteCallable callable = new DaoWriteCallable(3, this, table);
      // The true flag runs the callable inside a Room transaction. The Object result is either the
      // finished value or the coroutine suspension marker.
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Object deleteAllIncognitoTabs(kotlin.coroutines.Continuation continuation) {
      DaoWriteCallable callable = new DaoWriteCallable(this, 4);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Object deleteAllNewTabs(long id, kotlin.coroutines.Continuation continuation) {
      // Uses the same callable type as deleteRowTab; the two are told apart only by the trailing 0
      // versus 1.
      DeleteStatementCallable callable = new DeleteStatementCallable(this, id, 0);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Object deleteRowTab(long id, kotlin.coroutines.Continuation continuation) {
      DeleteStatementCallable callable = new DeleteStatementCallable(this, id, 1);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Flow getAllIncognitoTabs() {
      // There are no bind arguments because the filter is a literal. Rows with isIncognitoTab = 1
      // come back newest time first.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_opened_tabs_queue WHERE isIncognitoTab = 1  ORDER BY time DESC", 0);
      String[] tableNames = new String[]{"tbl_opened_tabs_queue"};
      TabsQueryCallable callable = new TabsQueryCallable(this, query, 6);
      // The false flag means no transaction. The flow re-runs the kind 6 callable each time the
      // listed table is invalidated, so one query object serves every emission and is released
      // only in finalize.
      return CoroutinesRoom.createFlow(this.database, false, tableNames, callable);
   }

   @Override
   public final Object getAllIncognitoTabsSingle(kotlin.coroutines.Continuation continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_opened_tabs_queue WHERE isIncognitoTab = 1  ORDER BY time DESC", 0);
      // A fresh signal per call lets Room cancel the running query if the awaiting coroutine is
      // cancelled.
      CancellationSignal signal = new CancellationSignal();
      // Kind 5 releases the query right after one read.
      TabsQueryCallable callable = new TabsQueryCallable(this, query, 5);
      return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   @Override
   public final Flow getAllNewTabs() {
      // Same query with isIncognitoTab = 0, so only non-incognito tabs are returned. Kind 3 is the
      // flow variant that keeps the query alive.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_opened_tabs_queue WHERE isIncognitoTab = 0  ORDER BY time DESC", 0);
      String[] tableNames = new String[]{"tbl_opened_tabs_queue"};
      TabsQueryCallable callable = new TabsQueryCallable(this, query, 3);
      return CoroutinesRoom.createFlow(this.database, false, tableNames, callable);
   }

   @Override
   public final Object getAllNewTabsSingle(kotlin.coroutines.Continuation continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_opened_tabs_queue WHERE isIncognitoTab = 0  ORDER BY time DESC", 0);
      CancellationSignal signal = new CancellationSignal();
      TabsQueryCallable callable = new TabsQueryCallable(this, query, 4);
      return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   @Override
   public final Flow getAllTabs() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from tbl_opened_tabs_queue order by time desc", 0);
      String[] tableNames = new String[]{"tbl_opened_tabs_queue"};
      TabsQueryCallable callable = new TabsQueryCallable(this, query, 1);
      return CoroutinesRoom.createFlow(this.database, false, tableNames, callable);
   }

   @Override
   public final Object getAllTabsWithout(kotlin.coroutines.Continuation continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from tbl_opened_tabs_queue order by time desc", 0);
      CancellationSignal signal = new CancellationSignal();
      TabsQueryCallable callable = new TabsQueryCallable(this, query, 2);
      return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   @Override
   public final Object getTabById(long id, kotlin.coroutines.Continuation continuation) {
      // One placeholder, filled below at index 1 because SQLite bind indexes start at 1. Kind 0
      // then yields the matching tab or null.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from tbl_opened_tabs_queue WHERE id=?", 1);
      query.bindLong(1, id);
      CancellationSignal signal = new CancellationSignal();
      TabsQueryCallable callable = new TabsQueryCallable(this, query, 0);
      return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
   }

   @Override
   public final Object updateTabs(long id, String title, String domainName, String webUrl, long time, kotlin.coroutines.Continuation continuation) {
      // The argument order differs from this method's: id goes last, matching the statement's
      // final bind position.
      TabUpdateCallable callable = new TabUpdateCallable(this, title, domainName, webUrl, time, id);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Object updateTabsTime(long id, long time, kotlin.coroutines.Continuation continuation) {
      // The trailing 1 is a mode code read by UpdateDateTimeCallable.
      UpdateDateTimeCallable callable = new UpdateDateTimeCallable(this, time, id, 1);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }
}
