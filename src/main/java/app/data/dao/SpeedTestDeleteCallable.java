package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Kind 0 deletes one speed test row by id; any other kind forwards argument to replay on target.
 */
public final class SpeedTestDeleteCallable implements Callable {
    // Selects between deleting a row and replaying the target
    public final int kind;
    public final Object target;
    // Row id for a delete, or the value passed to replay
    public final int argument;

    public SpeedTestDeleteCallable(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                SpeedTestTableDaoImpl speedTestTableDaoImpl = (SpeedTestTableDaoImpl) this.target;
                SharedSQLiteStatement deleteRowStatement = speedTestTableDaoImpl.deleteRowStatement;
                RoomDatabase roomDatabase = speedTestTableDaoImpl.database;
                // The shared statement is acquired before the transaction and released in the
                // outer finally, so it returns to the pool even when the delete throws.
                SupportSQLiteStatement statement = deleteRowStatement.acquire();
                statement.bindLong(1, this.argument);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Without marking success, endTransaction rolls the delete back.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    deleteRowStatement.release(statement);
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 needs target to be an Observable, or the cast throws.
                return ((Observable) this.target).replay(this.argument);
        }
    }
}
