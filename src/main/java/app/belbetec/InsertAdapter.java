/*
 * A Room insertion adapter that serves five tables, choosing one by the kind number fixed at
 * construction. createQuery returns the INSERT text for that kind. bind fills the statement's
 * placeholders from an entity of the matching class, in the same column order as the text. Room
 * prepares the statement from createQuery and then calls bind for each entity, so the two switches
 * must agree: kind 0 is launcher items, 1 is widget items, 2 is history, 3 is speed tests, and any
 * other value is the opened-tabs table. An entity of the wrong class for the kind throws
 * ClassCastException in bind.
 */
package app.belbetec;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.AppBrowserHistoryTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.LauncherItem;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.database.model.WidgetItem;

public final class InsertAdapter extends EntityInsertionAdapter {
    /**
     * Picks both the SQL text and the binding branch. It never changes after construction, so an
     * instance always writes to the same table.
     */
    public final int kind;

    public InsertAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                LauncherItem launcherItem = (LauncherItem) obj;
                // The SQL wraps this first placeholder in nullif(?, 0), so a keyId of 0 is stored
                // as NULL and any other value, such as 7, is stored as given. INSERT OR REPLACE
                // then overwrites a row that conflicts on that value.
                supportSQLiteStatement.bindLong(1, launcherItem.keyId);
                supportSQLiteStatement.bindString(2, launcherItem.category);
                supportSQLiteStatement.bindString(3, launcherItem.id);
                supportSQLiteStatement.bindLong(4, launcherItem.itemType);
                supportSQLiteStatement.bindLong(5, launcherItem.container);
                supportSQLiteStatement.bindLong(6, launcherItem.screenId);
                supportSQLiteStatement.bindLong(7, launcherItem.cell);
                // The title goes through toString so any CharSequence is stored as text. A null
                // title throws here instead of binding NULL.
                supportSQLiteStatement.bindString(8, launcherItem.title.toString());
                byte[] iconBlob = launcherItem.icon_blob;
                // The icon, intent URI and package name are the nullable columns. Each null is
                // bound as SQL NULL instead of being passed to bindBlob or bindString.
                if (iconBlob == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindBlob(9, iconBlob);
                }
                String launchIntentUri = launcherItem.launchIntentUri;
                if (launchIntentUri == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, launchIntentUri);
                }
                String packageName = launcherItem.packageName;
                if (packageName == null) {
                    supportSQLiteStatement.bindNull(11);
                    return;
                } else {
                    supportSQLiteStatement.bindString(11, packageName);
                    return;
                }
            case 1:
                WidgetItem widgetItem = (WidgetItem) obj;
                // Widget ids are bound exactly as given, with no nullif. Under INSERT OR REPLACE,
                // an existing id is overwritten.
                supportSQLiteStatement.bindLong(1, widgetItem.id);
                supportSQLiteStatement.bindLong(2, widgetItem.height);
                supportSQLiteStatement.bindLong(3, widgetItem.order);
                return;
            case 2:
                AppBrowserHistoryTable appBrowserHistoryTable = (AppBrowserHistoryTable) obj;
                // An id of 0 becomes NULL through nullif. Because of INSERT OR ABORT, a
                // conflicting non-zero id fails the statement. The title value lands in the host
                // column, which the SQL lists second.
                supportSQLiteStatement.bindLong(1, appBrowserHistoryTable.getId());
                supportSQLiteStatement.bindString(2, appBrowserHistoryTable.getTitle());
                supportSQLiteStatement.bindString(3, appBrowserHistoryTable.getDomainName());
                supportSQLiteStatement.bindString(4, appBrowserHistoryTable.getUrl());
                supportSQLiteStatement.bindLong(5, appBrowserHistoryTable.getDateTime());
                return;
            case 3:
                SpeedTestTable speedTestTable = (SpeedTestTable) obj;
                // There are 21 values, and position i matches the i-th column in the SQL. id,
                // maxSpeed and signal_type are bound as integers and every other field as a
                // string. An id of 0 becomes NULL.
                supportSQLiteStatement.bindLong(1, speedTestTable.id);
                supportSQLiteStatement.bindString(2, speedTestTable.network);
                supportSQLiteStatement.bindString(3, speedTestTable.date);
                supportSQLiteStatement.bindString(4, speedTestTable.download);
                supportSQLiteStatement.bindString(5, speedTestTable.download_float);
                supportSQLiteStatement.bindString(6, speedTestTable.upload_float);
                supportSQLiteStatement.bindString(7, speedTestTable.upload);
                supportSQLiteStatement.bindString(8, speedTestTable.ping);
                supportSQLiteStatement.bindString(9, speedTestTable.downloadData);
                supportSQLiteStatement.bindString(10, speedTestTable.uploadData);
                supportSQLiteStatement.bindString(11, speedTestTable.type);
                supportSQLiteStatement.bindString(12, speedTestTable.singnal);
                supportSQLiteStatement.bindString(13, speedTestTable.ipAddress);
                supportSQLiteStatement.bindLong(14, speedTestTable.maxSpeed);
                supportSQLiteStatement.bindString(15, speedTestTable.unit_type);
                supportSQLiteStatement.bindString(16, speedTestTable.lat);
                supportSQLiteStatement.bindString(17, speedTestTable.lng);
                supportSQLiteStatement.bindString(18, speedTestTable.city);
                supportSQLiteStatement.bindLong(19, speedTestTable.signal_type);
                supportSQLiteStatement.bindString(20, speedTestTable.jitter);
                supportSQLiteStatement.bindString(21, speedTestTable.loss);
                return;
            default:
                // Handles every kind outside 0 to 3. The id is bound unchanged, and plain INSERT
                // uses SQLite's default ABORT, so a duplicate id fails the insert.
                TabsTable tabsTable = (TabsTable) obj;
                supportSQLiteStatement.bindLong(1, tabsTable.getId());
                supportSQLiteStatement.bindString(2, tabsTable.getTitle());
                supportSQLiteStatement.bindString(3, tabsTable.getDomainName());
                supportSQLiteStatement.bindString(4, tabsTable.getWebUrl());
                // The incognito flag is bound as an integer. The tab delete statements in
                // StatementPreparer compare it with 0 and 1.
                supportSQLiteStatement.bindLong(5, tabsTable.isIncognitoTab());
                supportSQLiteStatement.bindString(6, tabsTable.getFavicon());
                supportSQLiteStatement.bindString(7, tabsTable.getScreenShot());
                supportSQLiteStatement.bindLong(8, tabsTable.getTime());
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Each text must have exactly as many placeholders as its bind branch fills: 11, 3, 5, 21
        // and 8 in order.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `launcher_items` (`keyId`,`category`,`item_id`,`item_type`,`container`,`screen_id`,`cell`,`title`,`icon`,`intent_uri`,`package`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `widget_items` (`id`,`height`,`order`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `tbl_history` (`id`,`host`,`domainName`,`url`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `tbl_speed_test` (`id`,`network`,`date`,`download`,`download_float`,`upload_float`,`upload`,`ping`,`downloadData`,`uploadData`,`type`,`singnal`,`ipAddress`,`maxSpeed`,`unit_type`,`lat`,`lng`,`city`,`signal_type`,`jitter`,`loss`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `tbl_opened_tabs_queue` (`id`,`title`,`domainName`,`web_url`,`isIncognitoTab`,`favicon`,`screenshot`,`time`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }
}
