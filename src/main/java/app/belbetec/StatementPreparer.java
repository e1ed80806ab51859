/*
 * Supplies the fixed SQL for Room shared statements over the launcher, widget, events, history,
 * speed-test and opened-tabs tables, chosen by a kind number fixed at construction.
 * SharedSQLiteStatement keeps one compiled statement per instance, so callers bind each ? in the
 * order it appears and then execute. Any kind above 15 gets the incognito-tab delete.
 */
package app.belbetec;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StatementPreparer extends SharedSQLiteStatement {
    public final int kind;

    public StatementPreparer(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM launcher_items WHERE item_id = ?";
            case 1:
                return "DELETE FROM launcher_items WHERE title = ? and item_type = 1";
            case 2:
                return "UPDATE launcher_items SET item_id = ? WHERE item_id = ?";
            case 3:
                return "UPDATE widget_items SET height = ? WHERE id = ?";
            case 4:
                return "DELETE FROM widget_items WHERE id = ?";
            case 5:
                return "DELETE FROM events";
            case 6:
                // If events uses AUTOINCREMENT, deleting its sqlite_sequence row resets the
                // counter. Paired with kind 5, which empties the table, new ids then start from 1
                // again.
                return "DELETE FROM sqlite_sequence WHERE name='events'";
            case 7:
                return "update tbl_history set dateTime=? where id=?";
            case 8:
                return "delete from tbl_history where id = ?";
            case 9:
                return "delete  from tbl_history";
            case 10:
                return "delete from tbl_speed_test where id = ?";
            case 11:
                return "delete  from tbl_speed_test";
            case 12:
                return "DELETE FROM tbl_opened_tabs_queue WHERE id=?";
            case 13:
                // Parameters are bound in this order: title, web_url, screenshot, time, and then
                // the id last.
                return "Update tbl_opened_tabs_queue set title= ?, web_url = ?, screenshot =?,  time = ? Where id = ?";
            case 14:
                return "Update tbl_opened_tabs_queue set time = ? Where id = ?";
            case 15:
                // Removes every non-incognito tab except the one whose id is bound. Incognito tabs
                // survive this statement and are removed only by the default branch.
                return "Delete from tbl_opened_tabs_queue where id != ? AND isIncognitoTab == 0";
            default:
                return "Delete from tbl_opened_tabs_queue where isIncognitoTab == 1";
        }
    }
}
