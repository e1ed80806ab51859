/*
 * Performs one small task, selected by kind, against a single target, as a Callable that can be
 * submitted to an executor. Kind 0 downloads a URL and decodes it into a drawable. Kinds 2 to 4
 * execute a DAO's shared deleteAllStatement inside a Room transaction. The remaining kinds return
 * the target, replay an Observable, or tidy a Playback under its lock. As an EventHandler, it maps
 * any input to the target.
 */
package ads.nativeimage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.unsigned.Unit;

import app.data.dao.AppBrowserHistoryDaoImpl;
import app.data.dao.SpeedTestTableDaoImpl;
import app.data.dao.TabsDaoImpl;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import events.EventHandler;

import media.Playback;

import reactive.Observable;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Callable;

public final class DeleteAllTransaction implements Callable, EventHandler {
    // Selects which task call() runs on the target.
    public final int kind;
    public final Object target;

    public DeleteAllTransaction(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    /**
     * Ignores t and returns the target every time.
     */
    @Override // events.EventHandler
    public Object apply(Object t) {
        return this.target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        SupportSQLiteStatement statement;
        Unit unit;
        switch (this.kind) {
            case 0:
                // IOException from opening the stream propagates. If the data cannot be decoded,
                // decodeStream returns null and setDensity throws NullPointerException, which a
                // Future caller sees as ExecutionException.
                Bitmap bitmap = BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream((URL) this.target));
                // 160 is the baseline density, so a drawable built on system resources scales by
                // screen density, e.g. a 48-pixel bitmap draws at 96 pixels on a 320-dpi display.
                bitmap.setDensity(160);
                return new BitmapDrawable(Resources.getSystem(), bitmap);
            case 1:
                return this.target;
            case 2:
                AppBrowserHistoryDaoImpl appBrowserHistoryDaoImpl = (AppBrowserHistoryDaoImpl) this.target;
                SharedSQLiteStatement sharedSQLiteStatement = appBrowserHistoryDaoImpl.deleteAllStatement;
                RoomDatabase roomDatabase = appBrowserHistoryDaoImpl.database;
                // The statement is released in the outer finally, so it is returned for reuse even
                // if beginTransaction throws. setTransactionSuccessful follows the execute call,
                // so endTransaction rolls back when execution throws. Cases 3 and 4 repeat this
                // order for their own DAOs.
                statement = sharedSQLiteStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.B();
                        roomDatabase.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
                return unit;
            case 3:
                SpeedTestTableDaoImpl speedTestTableDaoImpl = (SpeedTestTableDaoImpl) this.target;
                SharedSQLiteStatement sharedSQLiteStatement2 = speedTestTableDaoImpl.deleteAllStatement;
                RoomDatabase roomDatabase2 = speedTestTableDaoImpl.database;
                statement = sharedSQLiteStatement2.acquire();
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        statement.B();
                        roomDatabase2.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(statement);
                }
                return unit;
            case 4:
                TabsDaoImpl tabsDaoImpl = (TabsDaoImpl) this.target;
                SharedSQLiteStatement sharedSQLiteStatement3 = tabsDaoImpl.deleteAllStatement;
                RoomDatabase roomDatabase3 = tabsDaoImpl.database;
                statement = sharedSQLiteStatement3.acquire();
                try {
                    roomDatabase3.beginTransaction();
                    try {
                        statement.B();
                        roomDatabase3.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        roomDatabase3.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement3.release(statement);
                }
                return unit;
            case 5:
                return ((Observable) this.target).replay();
            default:
                Playback playback = (Playback) this.target;
                // The lock keeps trim and rebuild from interleaving with other code synchronized
                // on the same Playback. Nothing happens while writer is null, and pendingCount is
                // reset only after a rebuild.
                synchronized (playback) {
                    Playback playback2 = (Playback) this.target;
                    if (playback2.writer != null) {
                        playback2.trim();
                        if (((Playback) this.target).needsRebuild()) {
                            ((Playback) this.target).rebuild();
                            ((Playback) this.target).pendingCount = 0;
                        }
                    }
                }
                // This kind yields no value, so callers always receive null.
                return null;
        }
    }
}
