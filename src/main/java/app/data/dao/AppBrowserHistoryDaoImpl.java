/*
 * Implements the browser-history DAO on a Room database by handing each operation to
 * CoroutinesRoom inside a small callable. Reads build a RoomSQLiteQuery over tbl_history and wrap
 * it in a HistoryQueryCallable. Writes wrap the DAO in DaoWriteCallable, DeleteStatementCallable
 * or UpdateDateTimeCallable. The integer passed to each callable picks the branch its call() runs,
 * so these ids must stay in step with those switches. Writes pass true to run in a transaction and
 * reads pass false; loadAll and getMostVisitedAll return Flows that Room re-queries when
 * tbl_history changes.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;


import app.belbetec.InsertAdapter;
import app.belbetec.StatementPreparer;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase_Impl;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class AppBrowserHistoryDaoImpl implements AppBrowserHistoryTableDao {
    public final AppDataBase_Impl database;
    public final InsertAdapter insertAdapter;
    /**
     * The callables read these public fields directly; for example, UpdateDateTimeCallable binds
     * and runs statementOne.
     */
    public final StatementPreparer statementOne;
    public final StatementPreparer statementTwo;
    public final StatementPreparer statementThree;

    public AppBrowserHistoryDaoImpl(AppDataBase_Impl appDataBase_Impl) {
        this.database = appDataBase_Impl;
        this.insertAdapter = new InsertAdapter(appDataBase_Impl, 2);
        this.statementOne = new StatementPreparer(appDataBase_Impl, 7);
        this.statementTwo = new StatementPreparer(appDataBase_Impl, 8);
        this.statementThree = new StatementPreparer(appDataBase_Impl, 9);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // deleteAll and insert share DaoWriteCallable: id 2 here with no row, and id 1 with the
        // row in insert.
        return CoroutinesRoom.execute(this.database, true, new DaoWriteCallable(this, 2), continuation);
    }

    @Override
    public final Object deleteRow(long rowId, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteStatementCallable(this, rowId, 2), continuation);
    }

    @Override
    public final Object getItemById(long id, Continuation continuation) {
        // The query is acquired and bound on the caller's side, then branch 3 runs it and releases
        // it once finished.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tbl_history where id=?", 1);
        query.bindLong(1, id);
        // The CancellationSignal lets Room abort the running query if the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQueryCallable(this, query, 3), continuation);
    }

    @Override
    public final Object getItemByUrl(String url, Continuation continuation) {
        // LIMIT 1 with branch 4 (the default case) gives one matching row or null; with no ORDER
        // BY, which row wins among duplicate URLs is not fixed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM tbl_history where url=? LIMIT 1", 1);
        query.bindString(1, url);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQueryCallable(this, query, 4), continuation);
    }

    @Override
    public final Flow getMostVisitedAll() {
        // The inner query keeps one row per host, counting its visits as VisitedCount and taking
        // its newest dateTime, then sorts by count and then recency. For example, hosts a and b
        // with 3 visits each, b visited last, and c with 1 come out as b, a, c.
        String str = "SELECT `id`, `host`, `domainName`, `url`, `dateTime` FROM (SELECT * FROM (SELECT *, COUNT(host) VisitedCount,MAX(dateTime) datetime FROM tbl_history GROUP BY host) Q1 ORDER BY VisitedCount DESC, datetime DESC)";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(str, 0);
        // The same query object serves every re-run of the Flow, so it is released in
        // HistoryQueryCallable.finalize rather than after a run.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"tbl_history"}, new HistoryQueryCallable(this, query, 2));
    }

    @Override
    public final Object insert(AppBrowserHistoryTable appBrowserHistoryTable, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoWriteCallable(1, this, appBrowserHistoryTable), continuation);
    }

    @Override
    public final Flow loadAll() {
        String str = "select * from tbl_history order by dateTime desc";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(str, 0);
        // Branch 0 maps every row, newest first, and keeps the query alive for later emissions.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"tbl_history"}, new HistoryQueryCallable(this, query, 0));
    }

    @Override
    public final Object loadAllOneTime(Continuation continuation) {
        String str = "select * from tbl_history order by dateTime desc";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(str, 0);
        // Same SQL as loadAll but a fresh query per call, because branch 1 releases it after this
        // single run.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQueryCallable(this, query, 1), continuation);
    }

    @Override
    public final Object updateDateTimeIfHistoryExist(long dateTime, long timestamp, Continuation continuation) {
        // Branch 0 of UpdateDateTimeCallable binds dateTime and timestamp as parameters 1 and 2 of
        // statementOne, in that order.
        return CoroutinesRoom.execute(this.database, true, new UpdateDateTimeCallable(this, dateTime, timestamp, 0), continuation);
    }
}
