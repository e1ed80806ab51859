/*
 * Writes a tab's new title, domain, URL and time, plus its id, into the DAO's shared statement
 * held in the sel field. It then runs that statement as an update/delete inside a transaction.
 * TabsDaoImpl builds it for updateTabs and passes it to Room's coroutine runner, which invokes
 * call.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class TabUpdateCallable implements Callable<Object> {
    public final String domainName;
    public final long time;
    public final long tabId;
    public final String title;
    public final String webUrl;
    public final TabsDaoImpl dao;

    public TabUpdateCallable(TabsDaoImpl dao, String title, String domain, String webUrl, long time, long tabId) {
        this.dao = dao;
        this.title = title;
        this.domainName = domain;
        this.webUrl = webUrl;
        this.time = time;
        this.tabId = tabId;
    }

    @Override
    public final Object call() {
        TabsDaoImpl dao = this.dao;
        SharedSQLiteStatement publicUpdate = dao.sel;
        RoomDatabase db = dao.database;

        // The acquired statement is shared, so bind positions 1–5 must match the SQL it was built
        // with. The outer finally releases it back even when the update throws.
        SupportSQLiteStatement stmt = publicUpdate.acquire();
        stmt.bindString(1, title);
        stmt.bindString(2, domainName);
        stmt.bindString(3, webUrl);
        stmt.bindLong(4, time);
        stmt.bindLong(5, tabId);

        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            publicUpdate.release(stmt);
        }
        // Unit is returned because the caller only awaits completion, not a row count.
        return Unit.INSTANCE;
    }
}
