/*
 * Runs one parameterised update-or-delete statement inside a Room transaction and binds the two
 * long values as parameters 1 and 2. Id 0 runs it for AppBrowserHistoryDaoImpl and any other id
 * runs it for TabsDaoImpl. Because owner is typed Object and cast in call(), the id must match the
 * DAO passed in or the cast throws ClassCastException.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateDateTimeCallable implements Callable {
    // Selects which DAO's statement call() runs.
    public final int id;
    public final Object owner;
    public final long dateTime;
    public final long timestamp;

    public UpdateDateTimeCallable(Object owner, long dateTime, long timestamp, int i) {
        this.id = i;
        this.owner = owner;
        this.dateTime = dateTime;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        switch (this.id) {
            case 0: {
                AppBrowserHistoryDaoImpl appBrowserHistoryDaoImpl = (AppBrowserHistoryDaoImpl) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = appBrowserHistoryDaoImpl.statementOne;
                RoomDatabase roomDatabase = appBrowserHistoryDaoImpl.database;
                // The acquired statement is handed back by the outer finally even if the
                // transaction throws, so the shared statement stays reusable.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                acquire.bindLong(1, this.dateTime);
                acquire.bindLong(2, this.timestamp);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // endTransaction commits only if setTransactionSuccessful was reached, so
                        // an exception from executeUpdateDelete rolls the change back.
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire);
                }
                // The affected-row count is discarded; callers receive Unit.
                return Unit.INSTANCE;
            }
            default: {
                // Binds the same two values, in the same order, to the del statement of
                // TabsDaoImpl and follows the same transaction and release steps.
                TabsDaoImpl tabsDaoImpl = (TabsDaoImpl) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement2 = tabsDaoImpl.del;
                RoomDatabase roomDatabase2 = tabsDaoImpl.database;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement2.acquire();
                acquire2.bindLong(1, this.dateTime);
                acquire2.bindLong(2, this.timestamp);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(acquire2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
