/*
 * Binds a TabsTable into Room's UPDATE statement for tbl_opened_tabs_queue so that every stored
 * column of a tab can be rewritten. createQuery supplies the SQL, and bind fills its nine
 * placeholders in the same order.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable;

public final class TabUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TabsTable t = (TabsTable) entity;
        statement.bindLong(1, t.getId());
        statement.bindString(2, t.getTitle());
        statement.bindString(3, t.getDomainName());
        statement.bindString(4, t.getWebUrl());
        statement.bindLong(5, t.isIncognitoTab());
        statement.bindString(6, t.getFavicon());
        statement.bindString(7, t.getScreenShot());
        statement.bindLong(8, t.getTime());
        // The same id goes in again for the WHERE placeholder. Position 1 rewrites the id column
        // to its own value, so the matched row keeps its key.
        statement.bindLong(9, t.getId());
    }

    @Override
    public final String createQuery() {
        return "UPDATE `tbl_opened_tabs_queue` SET `id` = ?,`title` = ?,`domainName` = ?,`web_url` = ?,`isIncognitoTab` = ?,`favicon` = ?,`screenshot` = ?,`time` = ? WHERE `id` = ?";
    }

    public TabUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
