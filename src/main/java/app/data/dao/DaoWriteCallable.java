/*
 * Runs one Room write inside a transaction of the DAO's database, choosing the write from kind and
 * from whether entity is null. The database comes from the DAO's concrete class. A kind number
 * means one table on the insert path and another on the delete-all path, so a kind that does not
 * match its DAO fails at a cast. call returns the new row id for the speed test insert and Unit
 * otherwise.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The DAOs' write callables (an insert kind 1..3 and DeleteAllTransaction kinds 2..4). Each runs in
 * one transaction.
 * Insert kinds: 1 history row, 2 speed test row (returns the new id), 3 tab upsert.
 * Delete-all kinds (entity null): 2 history, 3 speed tests, 4 incognito tabs.
 */
public final class DaoWriteCallable implements Callable<Object> {
    public final int kind;
    public final Object dao;
    public final Object entity;

    public DaoWriteCallable(int kind, Object dao, Object entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    /** Delete-all form, the argument order of DeleteAllTransaction. */
    public DaoWriteCallable(Object dao, int kind) {
        this(kind, dao, null);
    }

    @Override
    public Object call() {
        RoomDatabase db;
        // Any DAO other than the speed test or history DAO is taken to be the tabs DAO, so another
        // type fails at this cast.
        if (dao instanceof SpeedTestTableDaoImpl) db = ((SpeedTestTableDaoImpl) dao).database;
        else if (dao instanceof AppBrowserHistoryDaoImpl) db = ((AppBrowserHistoryDaoImpl) dao).database;
        else db = ((TabsDaoImpl) dao).database;
        db.beginTransaction();
        try {
            Object result = Unit.INSTANCE;
            // A null entity selects delete-all; there kind 2 clears history, while on the insert
            // path kind 2 inserts a speed test.
            if (entity == null) {
                SharedSQLiteStatement statement = kind == 2 ? ((AppBrowserHistoryDaoImpl) dao).statementThree
                        : kind == 3 ? ((SpeedTestTableDaoImpl) dao).deleteAllStatement : ((TabsDaoImpl) dao).shared;
                androidx.sqlite.db.SupportSQLiteStatement s = statement.acquire();
                try {
                    s.executeUpdateDelete();
                } finally {
                    // The statement is released even when the update throws, so the shared
                    // statement can be acquired again.
                    statement.release(s);
                }
            } else if (kind == 1) {
                ((AppBrowserHistoryDaoImpl) dao).insertAdapter.insert((AppBrowserHistoryTable) entity);
            } else if (kind == 2) {
                result = ((SpeedTestTableDaoImpl) dao).insertAdapter.insertAndReturnId((SpeedTestTable) entity);
            } else {
                ((TabsDaoImpl) dao).upserter.upsert((TabsTable) entity);
            }
            // Reached only if the write returned; an exception skips it, and endTransaction then
            // rolls the write back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
