/*
 * Runs the read queries of AppBrowserHistoryDaoImpl against its Room database and maps each cursor
 * row to an AppBrowserHistoryTable. The DAO's id decides both the result shape and who releases
 * the query. Ids 0, 1 and 2 return a list, possibly empty, while id 3 and the default branch
 * return the first row or null. Ids 1, 3 and 4 serve one-shot calls and release the query in
 * call() itself. Ids 0 and 2 back Flows that may call() repeatedly, so they leave release to
 * finalize. Every branch closes its cursor in finally, even when mapping throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase_Impl;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HistoryQueryCallable implements Callable {
    // Selects which query call() runs.
    public final int id;
    public final AppBrowserHistoryDaoImpl dao;
    /**
     * Bound by the DAO before this object is built; call() only runs it.
     */
    public final RoomSQLiteQuery statement;

    public HistoryQueryCallable(AppBrowserHistoryDaoImpl appBrowserHistoryDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.id = i;
        this.dao = appBrowserHistoryDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    // Queries backing a flow are released here rather than after each run.
    @Override
    public void finalize() throws Throwable {
        switch (this.id) {
            case 0:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            // Ids 1, 3 and 4 have already released their query at the end of call(), so they only
            // defer to the superclass here.
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.id) {
            case 0: {
                AppDataBase_Impl database = this.dao.database;
                Cursor cursor = DBUtil.query(database, this.statement, false);
                try {
                    // Indexes are looked up by name once per run and throw if a column is absent,
                    // so a schema mismatch fails here rather than mapping wrong fields.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
                    int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    // getCount only presizes the list; no rows gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(idIndex);
                        String host = cursor.getString(hostIndex);
                        String domainName = cursor.getString(domainNameIndex);
                        String url = cursor.getString(urlIndex);
                        long dateTime = cursor.getLong(dateTimeIndex);
                        arrayList.add(new AppBrowserHistoryTable(rowId, host, domainName, url, dateTime));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed, because the query is reused for the next Flow
                    // emission.
                    cursor.close();
                }
            }
            // Same mapping as case 0, but the query belongs to this single call and is released
            // right after the cursor closes.
            case 1: {
                AppDataBase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
                    int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(idIndex);
                        String host = cursor.getString(hostIndex);
                        String domainName = cursor.getString(domainNameIndex);
                        String url = cursor.getString(urlIndex);
                        long dateTime = cursor.getLong(dateTimeIndex);
                        arrayList.add(new AppBrowserHistoryTable(rowId, host, domainName, url, dateTime));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 2: {
                AppDataBase_Impl database = this.dao.database;
                Cursor cursor = DBUtil.query(database, this.statement, false);
                try {
                    // Columns are read by position: id, host, domainName, url, dateTime.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // There is no name check on this path, so reordering the outer SELECT in
                        // getMostVisitedAll would silently shift values between fields.
                        long rowId = cursor.getLong(0);
                        String host = cursor.getString(1);
                        String domainName = cursor.getString(2);
                        String url = cursor.getString(3);
                        long dateTime = cursor.getLong(4);
                        arrayList.add(new AppBrowserHistoryTable(rowId, host, domainName, url, dateTime));
                    }
                    return arrayList;
                } finally {
                    // The query is not released here; finalize does it for this Flow-backed id.
                    cursor.close();
                }
            }
            // Used by getItemById; moveToFirst returns false when no row matches, leaving the
            // result null.
            case 3: {
                AppDataBase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
                    int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    AppBrowserHistoryTable appBrowserHistoryTable = null;
                    if (cursor.moveToFirst()) {
                        // Only the first row is mapped, and any further rows are ignored.
                        appBrowserHistoryTable = new AppBrowserHistoryTable(cursor.getLong(idIndex), cursor.getString(hostIndex), cursor.getString(domainNameIndex), cursor.getString(urlIndex), cursor.getLong(dateTimeIndex));
                    }
                    return appBrowserHistoryTable;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Reached by id 4 from getItemByUrl with the same logic as case 3; any unexpected id
            // would also land here.
            default: {
                AppDataBase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
                    int domainNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainName");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    AppBrowserHistoryTable appBrowserHistoryTable = null;
                    if (cursor.moveToFirst()) {
                        appBrowserHistoryTable = new AppBrowserHistoryTable(cursor.getLong(idIndex), cursor.getString(hostIndex), cursor.getString(domainNameIndex), cursor.getString(urlIndex), cursor.getLong(dateTimeIndex));
                    }
                    return appBrowserHistoryTable;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
