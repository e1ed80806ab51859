/*
 * Runs one prepared write statement that takes a single id, inside a Room transaction, and returns
 * Unit. kind picks the statement: 0 uses TabsDaoImpl.upd, 1 uses TabsDaoImpl.ins, and any other
 * value uses AppBrowserHistoryDaoImpl.statementTwo. owner must be the DAO that matches kind, or
 * the cast throws ClassCastException. Each branch acquires the shared statement, binds id,
 * executes it, and hands it back.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteStatementCallable implements Callable {
    // Selects which DAO statement runs with the bound id
    public final int kind;
    /**
     * DAO whose statement and database are used; its runtime class has to match kind.
     */
    public final Object owner;
    /**
     * Bound as parameter 1, the only parameter each of the three statements receives.
     */
    public final long id;

    public DeleteStatementCallable(Object owner, long id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                TabsDaoImpl tabsDaoImpl = (TabsDaoImpl) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = tabsDaoImpl.upd;
                RoomDatabase roomDatabase = tabsDaoImpl.database;
                // acquire sits outside the outer try, so release is attempted only for a statement
                // that was actually acquired.
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                statement.bindLong(1, this.id);
                try {
                    // setTransactionSuccessful is reached only if the update does not throw, so
                    // endTransaction in the finally commits on success and rolls back otherwise.
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // Runs after endTransaction on every path, so the statement goes back to its
                    // SharedSQLiteStatement even when the update fails.
                    sharedSQLiteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TabsDaoImpl tabsDaoImpl = (TabsDaoImpl) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = tabsDaoImpl.ins;
                RoomDatabase roomDatabase = tabsDaoImpl.database;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                statement.bindLong(1, this.id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            // Catches every kind other than 0 and 1, for example 2 or -1.
            default: {
                AppBrowserHistoryDaoImpl appBrowserHistoryDaoImpl = (AppBrowserHistoryDaoImpl) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = appBrowserHistoryDaoImpl.statementTwo;
                RoomDatabase roomDatabase = appBrowserHistoryDaoImpl.database;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                statement.bindLong(1, this.id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
