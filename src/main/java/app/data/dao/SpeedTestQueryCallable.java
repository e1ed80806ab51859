/*
 * Turns rows of queries on the speed-test table into SpeedTestTable objects. The DAO binds a
 * RoomSQLiteQuery and wraps it here together with a kind. Room then calls call() once for kind 1,
 * which returns one row or null, or again on each table change for the other kinds, which return
 * an ArrayList that is empty when nothing matches. Every branch resolves the same 21 column
 * indexes by name and copies each column into the field of the same name. The cursor is closed
 * after every call; the query is released inside call() for kind 1 and in finalize for kinds 0, 2,
 * 3 and 4.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase_Impl;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * SpeedTestTableDaoImpl creates these with kind 0 for loadBetweenDate, 1 for getItemById, 2 for
 * loadAll, 3 for loadAllByFilter and 4 for loadToady.
 */
public final class SpeedTestQueryCallable implements Callable {
    // Selects which DAO query this callable maps
    public final int kind;
    /**
     * Only its database field is read, to run the query.
     */
    public final SpeedTestTableDaoImpl dao;
    /**
     * Already bound by the DAO, and the same object is reused on every call, so its arguments stay
     * fixed for the life of the flow.
     */
    public final RoomSQLiteQuery query;

    /**
     * No validation is done; a kind outside 0 to 4 reaches the default branch in both call() and
     * finalize.
     */
    public SpeedTestQueryCallable(SpeedTestTableDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    // The flow queries are released here; the single-row query releases itself after reading
    @Override
    public void finalize() throws Throwable {
        // The list kinds keep their query past each call because Room re-runs the same callable
        // when the table changes, so the query is released only when this object is collected.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            // Kind 1 shares the default body and only defers to Object.finalize, because call()
            // already released its query in its own finally.
            case 1:
            default:
                super.finalize();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Passing false tells Room not to copy the result into an in-memory cursor; rows
                // are read straight from the database cursor.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    // Indexes are looked up once, before the loop. getColumnIndexOrThrow throws if
                    // a name is absent, so a schema missing any of the 21 columns fails before a
                    // single row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int networkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "network");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int downloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    int downloadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_float");
                    int uploadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_float");
                    int uploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload");
                    int pingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ping");
                    int downloadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadData");
                    int uploadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadData");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    // The key has to match the stored column name character for character, here
                    // singnal, or the lookup throws.
                    int signalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singnal");
                    int ipAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
                    int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
                    int unitTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_type");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int signalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signal_type");
                    int jitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jitter");
                    int lossIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loss");
                    // Capacity is sized from getCount so the list never grows while filling; 40
                    // rows means one backing array of 40.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once. With zero rows the body never runs and an empty list is
                    // returned, never null.
                    while (cursor.moveToNext()) {
                        // A new object per row keeps every list element independent of the others.
                        SpeedTestTable speedTestTable = new SpeedTestTable();
                        // id, maxSpeed and signal_type are read with getInt; every other column,
                        // including download_float, lat and lng, is read as a String and stored
                        // without parsing.
                        speedTestTable.id = cursor.getInt(idIndex);
                        speedTestTable.network = cursor.getString(networkIndex);
                        speedTestTable.date = cursor.getString(dateIndex);
                        speedTestTable.download = cursor.getString(downloadIndex);
                        speedTestTable.download_float = cursor.getString(downloadFloatIndex);
                        speedTestTable.upload_float = cursor.getString(uploadFloatIndex);
                        speedTestTable.upload = cursor.getString(uploadIndex);
                        speedTestTable.ping = cursor.getString(pingIndex);
                        speedTestTable.downloadData = cursor.getString(downloadDataIndex);
                        speedTestTable.uploadData = cursor.getString(uploadDataIndex);
                        speedTestTable.type = cursor.getString(typeIndex);
                        speedTestTable.singnal = cursor.getString(signalIndex);
                        speedTestTable.ipAddress = cursor.getString(ipAddressIndex);
                        speedTestTable.maxSpeed = cursor.getInt(maxSpeedIndex);
                        speedTestTable.unit_type = cursor.getString(unitTypeIndex);
                        speedTestTable.lat = cursor.getString(latIndex);
                        speedTestTable.lng = cursor.getString(lngIndex);
                        speedTestTable.city = cursor.getString(cityIndex);
                        speedTestTable.signal_type = cursor.getInt(signalTypeIndex);
                        speedTestTable.jitter = cursor.getString(jitterIndex);
                        speedTestTable.loss = cursor.getString(lossIndex);
                        list.add(speedTestTable);
                    }
                    // The finally below closes the cursor after this list is built and before it
                    // reaches Room's flow.
                    return list;
                } finally {
                    // Only the cursor is closed here; the query stays acquired so the next table
                    // change can run it again.
                    cursor.close();
                }
            }
            case 1: {
                AppDataBase_Impl database = this.dao.database;
                // Kept in a local so the finally block can release the same query that was run.
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int networkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "network");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int downloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    int downloadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_float");
                    int uploadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_float");
                    int uploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload");
                    int pingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ping");
                    int downloadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadData");
                    int uploadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadData");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int signalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singnal");
                    int ipAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
                    int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
                    int unitTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_type");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int signalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signal_type");
                    int jitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jitter");
                    int lossIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loss");
                    // Stays null when no row matches the bound id, and that null is what the
                    // caller's continuation receives.
                    SpeedTestTable result = null;
                    // Only the first row is mapped; any further rows the query yields are ignored.
                    if (cursor.moveToFirst()) {
                        SpeedTestTable speedTestTable = new SpeedTestTable();
                        speedTestTable.id = cursor.getInt(idIndex);
                        speedTestTable.network = cursor.getString(networkIndex);
                        speedTestTable.date = cursor.getString(dateIndex);
                        speedTestTable.download = cursor.getString(downloadIndex);
                        speedTestTable.download_float = cursor.getString(downloadFloatIndex);
                        speedTestTable.upload_float = cursor.getString(uploadFloatIndex);
                        speedTestTable.upload = cursor.getString(uploadIndex);
                        speedTestTable.ping = cursor.getString(pingIndex);
                        speedTestTable.downloadData = cursor.getString(downloadDataIndex);
                        speedTestTable.uploadData = cursor.getString(uploadDataIndex);
                        speedTestTable.type = cursor.getString(typeIndex);
                        speedTestTable.singnal = cursor.getString(signalIndex);
                        speedTestTable.ipAddress = cursor.getString(ipAddressIndex);
                        speedTestTable.maxSpeed = cursor.getInt(maxSpeedIndex);
                        speedTestTable.unit_type = cursor.getString(unitTypeIndex);
                        speedTestTable.lat = cursor.getString(latIndex);
                        speedTestTable.lng = cursor.getString(lngIndex);
                        speedTestTable.city = cursor.getString(cityIndex);
                        speedTestTable.signal_type = cursor.getInt(signalTypeIndex);
                        speedTestTable.jitter = cursor.getString(jitterIndex);
                        speedTestTable.loss = cursor.getString(lossIndex);
                        result = speedTestTable;
                    }
                    return result;
                } finally {
                    // The cursor is closed before the query is released, and both run even when a
                    // column lookup throws.
                    cursor.close();
                    // Releasing here returns the query to Room's pool right after this single
                    // read, which suits a one-shot execute call that never re-runs it.
                    roomSQLiteQuery.release();
                }
            }
            // Same mapping as kind 0; only the SQL the DAO bound differs, here every row with the
            // newest id first.
            case 2: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int networkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "network");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int downloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    int downloadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_float");
                    int uploadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_float");
                    int uploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload");
                    int pingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ping");
                    int downloadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadData");
                    int uploadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadData");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int signalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singnal");
                    int ipAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
                    int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
                    int unitTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_type");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int signalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signal_type");
                    int jitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jitter");
                    int lossIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loss");
                    // Built fresh on every re-run, so each emission of the flow is a separate
                    // list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SpeedTestTable speedTestTable = new SpeedTestTable();
                        speedTestTable.id = cursor.getInt(idIndex);
                        speedTestTable.network = cursor.getString(networkIndex);
                        speedTestTable.date = cursor.getString(dateIndex);
                        speedTestTable.download = cursor.getString(downloadIndex);
                        speedTestTable.download_float = cursor.getString(downloadFloatIndex);
                        speedTestTable.upload_float = cursor.getString(uploadFloatIndex);
                        speedTestTable.upload = cursor.getString(uploadIndex);
                        speedTestTable.ping = cursor.getString(pingIndex);
                        speedTestTable.downloadData = cursor.getString(downloadDataIndex);
                        speedTestTable.uploadData = cursor.getString(uploadDataIndex);
                        speedTestTable.type = cursor.getString(typeIndex);
                        speedTestTable.singnal = cursor.getString(signalIndex);
                        speedTestTable.ipAddress = cursor.getString(ipAddressIndex);
                        speedTestTable.maxSpeed = cursor.getInt(maxSpeedIndex);
                        speedTestTable.unit_type = cursor.getString(unitTypeIndex);
                        speedTestTable.lat = cursor.getString(latIndex);
                        speedTestTable.lng = cursor.getString(lngIndex);
                        speedTestTable.city = cursor.getString(cityIndex);
                        speedTestTable.signal_type = cursor.getInt(signalTypeIndex);
                        speedTestTable.jitter = cursor.getString(jitterIndex);
                        speedTestTable.loss = cursor.getString(lossIndex);
                        list.add(speedTestTable);
                    }
                    return list;
                } finally {
                    // The query is left acquired for later runs and is released in finalize.
                    cursor.close();
                }
            }
            // Serves the date-range filter that uses >= and <= comparisons; the mapping matches
            // kind 0.
            case 3: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int networkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "network");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int downloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    int downloadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_float");
                    int uploadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_float");
                    int uploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload");
                    int pingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ping");
                    int downloadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadData");
                    int uploadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadData");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int signalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singnal");
                    int ipAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
                    int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
                    int unitTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_type");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int signalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signal_type");
                    int jitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jitter");
                    int lossIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loss");
                    // An empty range gives an empty list here, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SpeedTestTable speedTestTable = new SpeedTestTable();
                        speedTestTable.id = cursor.getInt(idIndex);
                        speedTestTable.network = cursor.getString(networkIndex);
                        speedTestTable.date = cursor.getString(dateIndex);
                        speedTestTable.download = cursor.getString(downloadIndex);
                        speedTestTable.download_float = cursor.getString(downloadFloatIndex);
                        speedTestTable.upload_float = cursor.getString(uploadFloatIndex);
                        speedTestTable.upload = cursor.getString(uploadIndex);
                        speedTestTable.ping = cursor.getString(pingIndex);
                        speedTestTable.downloadData = cursor.getString(downloadDataIndex);
                        speedTestTable.uploadData = cursor.getString(uploadDataIndex);
                        speedTestTable.type = cursor.getString(typeIndex);
                        speedTestTable.singnal = cursor.getString(signalIndex);
                        speedTestTable.ipAddress = cursor.getString(ipAddressIndex);
                        speedTestTable.maxSpeed = cursor.getInt(maxSpeedIndex);
                        speedTestTable.unit_type = cursor.getString(unitTypeIndex);
                        speedTestTable.lat = cursor.getString(latIndex);
                        speedTestTable.lng = cursor.getString(lngIndex);
                        speedTestTable.city = cursor.getString(cityIndex);
                        speedTestTable.signal_type = cursor.getInt(signalTypeIndex);
                        speedTestTable.jitter = cursor.getString(jitterIndex);
                        speedTestTable.loss = cursor.getString(lossIndex);
                        list.add(speedTestTable);
                    }
                    // Rows arrive ordered by id descending, as fixed in the SQL, and are added in
                    // that order.
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Serves loadToady through kind 4, and also any kind the switch does not name.
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int networkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "network");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int downloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    int downloadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_float");
                    int uploadFloatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload_float");
                    int uploadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upload");
                    int pingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ping");
                    int downloadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadData");
                    int uploadDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadData");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int signalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "singnal");
                    int ipAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
                    int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
                    int unitTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_type");
                    int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    int signalTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signal_type");
                    int jitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jitter");
                    int lossIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loss");
                    // Sized from getCount, as in the other list branches.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SpeedTestTable speedTestTable = new SpeedTestTable();
                        speedTestTable.id = cursor.getInt(idIndex);
                        speedTestTable.network = cursor.getString(networkIndex);
                        speedTestTable.date = cursor.getString(dateIndex);
                        speedTestTable.download = cursor.getString(downloadIndex);
                        speedTestTable.download_float = cursor.getString(downloadFloatIndex);
                        speedTestTable.upload_float = cursor.getString(uploadFloatIndex);
                        speedTestTable.upload = cursor.getString(uploadIndex);
                        speedTestTable.ping = cursor.getString(pingIndex);
                        speedTestTable.downloadData = cursor.getString(downloadDataIndex);
                        speedTestTable.uploadData = cursor.getString(uploadDataIndex);
                        speedTestTable.type = cursor.getString(typeIndex);
                        speedTestTable.singnal = cursor.getString(signalIndex);
                        speedTestTable.ipAddress = cursor.getString(ipAddressIndex);
                        speedTestTable.maxSpeed = cursor.getInt(maxSpeedIndex);
                        speedTestTable.unit_type = cursor.getString(unitTypeIndex);
                        speedTestTable.lat = cursor.getString(latIndex);
                        speedTestTable.lng = cursor.getString(lngIndex);
                        speedTestTable.city = cursor.getString(cityIndex);
                        speedTestTable.signal_type = cursor.getInt(signalTypeIndex);
                        speedTestTable.jitter = cursor.getString(jitterIndex);
                        speedTestTable.loss = cursor.getString(lossIndex);
                        list.add(speedTestTable);
                    }
                    // The flow emits this list on each run; a caller keeping an older list does
                    // not see later changes in it.
                    return list;
                } finally {
                    // As with the other list kinds, only the cursor is closed here and the query
                    // is kept for the next run.
                    cursor.close();
                }
            }
        }
    }
}
