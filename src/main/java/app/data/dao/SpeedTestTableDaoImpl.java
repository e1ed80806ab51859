/*
 * Implements the speed-test DAO on Room. Writes go through CoroutinesRoom.execute with the
 * transaction flag set to true. Reads bind their SQL into a pooled RoomSQLiteQuery and wrap it in
 * a SpeedTestQueryCallable whose kind selects the row mapping and the release rule. The Flow
 * methods re-run their query whenever tbl_speed_test is invalidated, while getItemById runs only
 * once.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.belbetec.InsertAdapter;
import app.belbetec.StatementPreparer;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase_Impl;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;


public final class SpeedTestTableDaoImpl implements SpeedTestTableDao {
    public final AppDataBase_Impl database;
    public final InsertAdapter insertAdapter;
    /**
     * Read by SpeedTestDeleteCallable kind 0, which binds the row id to its first parameter.
     */
    public final StatementPreparer deleteRowStatement;
    public final StatementPreparer deleteAllStatement;

    public SpeedTestTableDaoImpl(AppDataBase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 3);
        this.deleteRowStatement = new StatementPreparer(database, 10);
        this.deleteAllStatement = new StatementPreparer(database, 11);
    }

    @Override
    public Object insert(SpeedTestTable speedTestTable, Continuation continuation) {
        // true runs the write inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DaoWriteCallable(2, this, speedTestTable), continuation);
    }

    @Override
    public Object deleteRow(int id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new SpeedTestDeleteCallable(this, id, 0), continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoWriteCallable(this, 3), continuation);
    }

    @Override
    public Flow loadAllByFilter(String startDate, String endDate) {
        // Dates are compared as text, so the order is lexical: for example, "9" sorts after "10".
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_speed_test where date >=? and date <=? order by id desc", 2);
        _statement.bindString(1, startDate);
        _statement.bindString(2, endDate);
        // The table-name array lists what invalidates the flow; kind 3 maps each run into a list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"tbl_speed_test"}, new SpeedTestQueryCallable(this, _statement, 3));
    }

    @Override
    public Flow loadBetweenDate(String startDate, String endDate) {
        // BETWEEN includes both ends, so it keeps the same rows as the >= and <= form above.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_speed_test WHERE date BETWEEN ? AND ? order by id desc", 2);
        _statement.bindString(1, startDate);
        _statement.bindString(2, endDate);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"tbl_speed_test"}, new SpeedTestQueryCallable(this, _statement, 0));
    }

    @Override
    public Flow loadToady(String toady) {
        // Wrapping the bound value in '%' gives a substring match, and any % or _ inside toady
        // also act as wildcards.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_speed_test where date LIKE '%' || ? || '%' order by id desc", 1);
        _statement.bindString(1, toady);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"tbl_speed_test"}, new SpeedTestQueryCallable(this, _statement, 4));
    }

    @Override
    public Object getItemById(long itemId, Continuation continuation) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_speed_test where id=?", 1);
        _statement.bindLong(1, itemId);
        // The CancellationSignal lets cancelling the coroutine stop the read; kind 1 releases the
        // query itself once the read is done.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SpeedTestQueryCallable(this, _statement, 1), continuation);
    }

    @Override
    public Flow loadAll() {
        // Binds no arguments, so the query is acquired with a count of 0.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"tbl_speed_test"}, new SpeedTestQueryCallable(this, RoomSQLiteQuery.acquire("select * from tbl_speed_test order by id desc", 0), 2));
    }
}
