/*
 * Room migration whose SQL is chosen by a variant number rather than by the version pair passed to
 * Migration, so the caller must pair each variant with the right start and end versions. Variants
 * 0 and 1 create and then rebuild widget_items. Variant 2, variant 3 and the default add columns
 * to tbl_speed_test, and variant 4 creates the tab queue and history tables.
 */
package app.launcher.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigration extends Migration {
    public final int variant;

    public DatabaseMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {

        switch (variant) {
            case 0:
                // IF NOT EXISTS makes the statement do nothing on a database that already has the
                // table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `widget_items` (`id` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                break;
            case 1:
                // Rebuilds widget_items with the new `order` column, keeping id and height.
                database.execSQL("ALTER TABLE `widget_items` RENAME TO `widget_items_old`");
                // The order matters: the old table is renamed before the new one takes its name,
                // and rows are copied before the drop. Copied rows take id and height from the old
                // table and order 99999 from the default, so an old row (id 5, height 200) becomes
                // (5, 200, 99999).
                database.execSQL("CREATE TABLE IF NOT EXISTS `widget_items` (`id` INTEGER NOT NULL, `height` INTEGER NOT NULL DEFAULT 0, `order` INTEGER NOT NULL DEFAULT 99999, PRIMARY KEY(`id`))");
                database.execSQL("INSERT INTO `widget_items` (`id`, `height`) SELECT `id`, `height` FROM `widget_items_old`");
                database.execSQL("DROP TABLE `widget_items_old`");
                break;

            case 2:
                // ADD COLUMN with a default fills every existing row, so older results read unit
                // 'Mbps', lat, lng and city '0.0', and signal_type 0.
                database.execSQL("ALTER TABLE tbl_speed_test ADD COLUMN unit_type text default 'Mbps'");
                database.execSQL("ALTER TABLE tbl_speed_test ADD COLUMN lat text default '0.0'");
                database.execSQL("ALTER TABLE tbl_speed_test ADD COLUMN lng text default '0.0'");
                database.execSQL("ALTER TABLE tbl_speed_test ADD COLUMN city text default '0.0'");
                database.execSQL("ALTER TABLE tbl_speed_test ADD COLUMN signal_type integer default 0 not null");
                break;

            case 3:
                // Rows saved before this step show '--' for both loss and jitter.
                database.execSQL("ALTER TABLE tbl_speed_test ADD COLUMN loss text default '--'");
                database.execSQL("ALTER TABLE tbl_speed_test ADD COLUMN jitter text default '--'");
                break;
            case 4:
                database.execSQL("CREATE TABLE IF NOT EXISTS tbl_opened_tabs_queue (id INTEGER NOT NULL, title TEXT NOT NULL, domainName TEXT NOT NULL, web_url TEXT NOT NULL, isIncognitoTab INTEGER NOT NULL DEFAULT 0, favicon TEXT NOT NULL, screenshot TEXT NOT NULL, time INTEGER NOT NULL, PRIMARY KEY(id))");
                database.execSQL("CREATE TABLE IF NOT EXISTS tbl_history (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, host TEXT NOT NULL, domainName TEXT NOT NULL, url TEXT NOT NULL, dateTime INTEGER NOT NULL)");
                break;
            default:
                // Every variant other than 0 to 4 lands here, and both new columns stay null for
                // existing rows.
                database.execSQL("ALTER TABLE tbl_speed_test ADD COLUMN download_float text default null");
                database.execSQL("ALTER TABLE tbl_speed_test ADD COLUMN upload_float text default null");
                break;
        }
    }
}
