/*
 * Describes a Room database of twenty-two configuration tables and handles its open-time hooks.
 * Room calls createAllTables on a new file, dropAllTables when tables are dropped wholesale,
 * onPreMigrate and onPostMigrate around migrations, onValidateSchema to compare each expected
 * table with what the file holds, and onOpen once the file is ready. All of these hooks share the
 * one database object held here: onOpen hands it the open SupportSQLiteDatabase and starts its
 * invalidation tracker, and its callback lists are walked after drop, create and open. The table
 * lists in creation, dropping and validation describe the same tables, so any change to one has to
 * be made to all three.
 */
package m6;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.sdk.ik_sdk.db.ColumnMapUtil;
import com.dortalor.sdk.ik_sdk.db.TableInfoFormatter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Room delegate built around a single IKSdkRoomDB_Impl. It keeps no other state, so every hook
 * works only on the SupportSQLiteDatabase it is given and on this reference.
 */
public final class IKSdkDbOpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Database object whose static accessors on IKSdkRoomDB_Impl supply the callback lists and
     * receive the opened handle. It is set once in the constructor and never reassigned.
     */
    public final IKSdkRoomDB_Impl database;

    public IKSdkDbOpenCallback(IKSdkRoomDB_Impl roomDb) {
        // 403 is the schema version handed to Room. Room compares it with the version stored in
        // the file to choose between creating, migrating or only validating. A change to the
        // tables below goes together with a new version and a new identity hash in
        // createAllTables.
        super(403);
        this.database = roomDb;
    }

    /**
     * Creates all twenty-two tables plus Room's master table, four statements per execAll call.
     * Every statement uses IF NOT EXISTS, so a file that already holds some of the tables keeps
     * them rather than failing. It also means an existing table with an older shape is not altered
     * here.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // First batch: the billing table keyed by a TEXT orderId with both columns NOT NULL, the
        // local-data table whose validDate is its only NOT NULL payload column, the fifteen-column
        // first-ad table, and the first of the loadMode/maxQueue/label/adapters tables.
        execAll(frameworkSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `ik_sdk_user_billing_config` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))", "CREATE TABLE IF NOT EXISTS `ik_sdk_data_o_lc` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `validDate` TEXT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_prod_first_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, `backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, `timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, `disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER, `customLabel` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
        // Unlike its neighbours, ik_sdk_default_config declares idAuto without NOT NULL. The check
        // in onValidateSchema expects exactly that, so adding NOT NULL in only one of the two
        // places would make validation fail on open.
        execAll(frameworkSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `ik_sdk_banner_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_native_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_default_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `adConfigs` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
        // The three ik_prod_* tables created here share a shape of idAuto, label and data. That
        // shape matches the three-entry maps built for them during validation.
        execAll(frameworkSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `ik_sdk_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_prod_open_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_prod_widget_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_prod_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)");
        // ik_sdk_gk is the second table whose idAuto omits NOT NULL. Its five TEXT columns match
        // the six-entry expected map built for it in onValidateSchema.
        execAll(frameworkSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `ik_prod_reward_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_gk` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT, `inter` TEXT, `banner` TEXT, `nativeAd` TEXT, `open` TEXT, `reward` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_custom_ncl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_mrec_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
        execAll(frameworkSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `ik_sdk_banner_inline_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_native_fs_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_audio_icon` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)");
        // The master table is created last and then filled with the schema identity hash. INSERT
        // OR REPLACE on the fixed id keeps a single row even if this method runs again. The hash
        // string has to change together with any table definition so that Room can detect a
        // mismatched schema.
        execAll(frameworkSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `ik_sdk_banner_cl_custom` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", "CREATE TABLE IF NOT EXISTS `ik_sdk_reward_inter_config` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT)", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '949692f20186f229b26ff2c28b1794c5')");
    }

    /**
     * Drops exactly the twenty-two tables that createAllTables makes and leaves room_master_table
     * in place. IF EXISTS keeps the call from failing on a table that is already gone, so it works
     * on a partly created file.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        execAll(frameworkSQLiteDatabase, "DROP TABLE IF EXISTS `ik_sdk_user_billing_config`", "DROP TABLE IF EXISTS `ik_sdk_data_o_lc`", "DROP TABLE IF EXISTS `ik_prod_first_config`", "DROP TABLE IF EXISTS `ik_sdk_open_config`");
        execAll(frameworkSQLiteDatabase, "DROP TABLE IF EXISTS `ik_sdk_banner_config`", "DROP TABLE IF EXISTS `ik_sdk_native_config`", "DROP TABLE IF EXISTS `ik_sdk_default_config`", "DROP TABLE IF EXISTS `ik_sdk_reward_config`");
        execAll(frameworkSQLiteDatabase, "DROP TABLE IF EXISTS `ik_sdk_inter_config`", "DROP TABLE IF EXISTS `ik_prod_open_config`", "DROP TABLE IF EXISTS `ik_prod_widget_config`", "DROP TABLE IF EXISTS `ik_prod_inter_config`");
        execAll(frameworkSQLiteDatabase, "DROP TABLE IF EXISTS `ik_prod_reward_config`", "DROP TABLE IF EXISTS `ik_sdk_gk`", "DROP TABLE IF EXISTS `ik_sdk_custom_ncl_config`", "DROP TABLE IF EXISTS `ik_sdk_mrec_config`");
        execAll(frameworkSQLiteDatabase, "DROP TABLE IF EXISTS `ik_sdk_banner_inline_config`", "DROP TABLE IF EXISTS `ik_sdk_banner_cl_config`", "DROP TABLE IF EXISTS `ik_sdk_native_fs_config`", "DROP TABLE IF EXISTS `ik_sdk_audio_icon`");
        // The last two drops run one at a time because they do not fill a batch of four. Their
        // order has no effect, since the CREATE statements declare no foreign keys between the
        // tables.
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ik_sdk_banner_cl_custom`");
        frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ik_sdk_reward_inter_config`");
        // After the drops, the callback list read from the database object is walked. A null list
        // is skipped. Each element is cast to RoomDatabase.Callback, so an element of another type
        // would throw ClassCastException here.
        List callbacks = IKSdkRoomDB_Impl.getCallbacks(this.database);
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).getClass();
            }
        }
    }

    /**
     * Runs after createAllTables on a new file. It reads the create-time callback list, skips it
     * when null, and casts each entry to RoomDatabase.Callback in the same way as dropAllTables.
     * No table work happens here.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        List callbacksCopy = IKSdkRoomDB_Impl.getCallbacksOnCreate(this.database);
        if (callbacksCopy != null) {
            Iterator it = callbacksCopy.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).getClass();
            }
        }
    }

    /**
     * Runs once the file has been created, migrated or validated and is ready for use.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        IKSdkRoomDB_Impl roomDb = this.database;
        // The open handle is stored on the database object before the invalidation tracker is
        // initialised and before any callback receives the handle. Both later steps therefore act
        // on an object that already holds it.
        IKSdkRoomDB_Impl.setDatabase(roomDb, frameworkSQLiteDatabase);
        IKSdkRoomDB_Impl.initInvalidationTracker(roomDb, frameworkSQLiteDatabase);
        // Each open callback receives the same SupportSQLiteDatabase passed in, in list order. An
        // exception from one callback stops the ones after it, and a null list means none run.
        List callbacksView = IKSdkRoomDB_Impl.getCallbacksOnOpen(roomDb);
        if (callbacksView != null) {
            Iterator it = callbacksView.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(frameworkSQLiteDatabase);
            }
        }
    }

    /**
     * No work follows a migration, because the schema built here declares no triggers that would
     * need restoring.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
    }

    /**
     * Before migration steps run, DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
     * triggers from the file. None of the tables created in this class are FTS tables.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
    }

    /**
     * Checks the schema in the file table by table, in the same order as createAllTables. For each
     * table it builds the expected TableInfo, reads the actual one with TableInfo.read, and
     * returns a failed result at the first mismatch, so at most one table is reported per open.
     * Only when all twenty-two tables match does it return a passing result.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase frameworkSQLiteDatabase) {
        // Capacity 2 is the column count. Each TableInfo.Column takes the name, SQL type, NOT NULL
        // flag, primary-key position, default value and a source flag. orderId is NOT NULL and
        // holds position 1 of the primary key, matching PRIMARY KEY(`orderId`).
        HashMap hashMap = new HashMap(2);
        hashMap.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
        // The last column of each table goes through ColumnMapUtil.putColumn instead of put, and
        // the set it returns serves as the expected foreign-key set. endDate has primary-key
        // position 0, so it is not part of the key.
        HashSet foreignKeys = ColumnMapUtil.putColumn(hashMap, "endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1), 0);
        // This empty set is the expected index set, in line with the CREATE statements, which
        // declare no indices.
        HashSet hashSet = new HashSet(0);
        TableInfo tableInfo = new TableInfo("ik_sdk_user_billing_config", hashMap, foreignKeys, hashSet);
        // Reads the columns, foreign keys and indices the file actually has under this table name.
        // A table missing from the file comes back with no columns, so it cannot equal the
        // expected one.
        TableInfo found = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_user_billing_config");
        // TableInfo.equals compares name, columns, foreign keys and indices. A difference in
        // affinity, nullability or key position of a single column is enough to fail.
        if (!tableInfo.equals(found)) {
            // The failure message pairs the table name and its entity class with the expected and
            // found descriptions, joined by TableInfoFormatter.join. Returning here means no later
            // table is checked.
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_user_billing_config(com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail).\n Expected:\n", tableInfo, "\n Found:\n", found));
        }
        // Six columns. idAuto is NOT NULL and holds primary-key position 1, validDate is the only
        // other NOT NULL column, and the remaining four are nullable, mirroring the CREATE
        // statement for ik_sdk_data_o_lc.
        HashMap hashMap2 = new HashMap(6);
        hashMap2.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap2.put("validDate", new TableInfo.Column("validDate", "TEXT", true, 0, null, 1));
        hashMap2.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap2.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap2.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys2 = ColumnMapUtil.putColumn(hashMap2, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("ik_sdk_data_o_lc", hashMap2, foreignKeys2, hashSet2);
        TableInfo found2 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_data_o_lc");
        if (!tableInfo2.equals(found2)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_data_o_lc(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto).\n Expected:\n", tableInfo2, "\n Found:\n", found2));
        }
        // Capacity 15 matches the fifteen columns. HashMap rounds it up to 16 buckets, and with
        // the default 0.75 load factor it resizes after 12 entries, so this map grows once while
        // being filled. Only idAuto is NOT NULL; every flag and timer column is a nullable
        // INTEGER, as in the CREATE statement.
        HashMap hashMap3 = new HashMap(15);
        hashMap3.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap3.put("adFormat", new TableInfo.Column("adFormat", "TEXT", false, 0, null, 1));
        hashMap3.put("adNetwork", new TableInfo.Column("adNetwork", "TEXT", false, 0, null, 1));
        hashMap3.put("backupAdFormat", new TableInfo.Column("backupAdFormat", "TEXT", false, 0, null, 1));
        hashMap3.put("backupAdEnable", new TableInfo.Column("backupAdEnable", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeOut", new TableInfo.Column("timeOut", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeExtend", new TableInfo.Column("timeExtend", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeReload", new TableInfo.Column("timeReload", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeOutSoon", new TableInfo.Column("timeOutSoon", "INTEGER", false, 0, null, 1));
        hashMap3.put("timeOutWaitLoading", new TableInfo.Column("timeOutWaitLoading", "INTEGER", false, 0, null, 1));
        hashMap3.put("enableTimeOutWaitLoading", new TableInfo.Column("enableTimeOutWaitLoading", "INTEGER", false, 0, null, 1));
        hashMap3.put("disableAd", new TableInfo.Column("disableAd", "INTEGER", false, 0, null, 1));
        hashMap3.put("disableDataLocal", new TableInfo.Column("disableDataLocal", "INTEGER", false, 0, null, 1));
        hashMap3.put("enableBid", new TableInfo.Column("enableBid", "INTEGER", false, 0, null, 1));
        HashSet foreignKeys3 = ColumnMapUtil.putColumn(hashMap3, "customLabel", new TableInfo.Column("customLabel", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet3 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("ik_prod_first_config", hashMap3, foreignKeys3, hashSet3);
        TableInfo found3 = TableInfo.read(frameworkSQLiteDatabase, "ik_prod_first_config");
        if (!tableInfo3.equals(found3)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_prod_first_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto).\n Expected:\n", tableInfo3, "\n Found:\n", found3));
        }
        // Twelve tables share this five-column shape: a NOT NULL idAuto key, then nullable
        // loadMode TEXT, maxQueue INTEGER, label TEXT and adapters TEXT. Only the table name and
        // the entity class in the message differ between these blocks.
        HashMap hashMap4 = new HashMap(5);
        hashMap4.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap4.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap4.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap4.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys4 = ColumnMapUtil.putColumn(hashMap4, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("ik_sdk_open_config", hashMap4, foreignKeys4, hashSet4);
        TableInfo found4 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_open_config");
        if (!tableInfo4.equals(found4)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto).\n Expected:\n", tableInfo4, "\n Found:\n", found4));
        }
        // Banner table, with the same five-column expectation. A failure here means every table
        // before it in the sequence has already matched.
        HashMap hashMap5 = new HashMap(5);
        hashMap5.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap5.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap5.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap5.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys5 = ColumnMapUtil.putColumn(hashMap5, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet5 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("ik_sdk_banner_config", hashMap5, foreignKeys5, hashSet5);
        TableInfo found5 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_banner_config");
        if (!tableInfo5.equals(found5)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_banner_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto).\n Expected:\n", tableInfo5, "\n Found:\n", found5));
        }
        // Native table, again with the shared shape. A change to that shape has to be repeated in
        // each of the twelve blocks and in the matching CREATE statements.
        HashMap hashMap6 = new HashMap(5);
        hashMap6.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap6.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap6.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap6.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys6 = ColumnMapUtil.putColumn(hashMap6, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("ik_sdk_native_config", hashMap6, foreignKeys6, hashSet6);
        TableInfo found6 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_native_config");
        if (!tableInfo6.equals(found6)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_native_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto).\n Expected:\n", tableInfo6, "\n Found:\n", found6));
        }
        // ik_sdk_default_config expects idAuto with notNull false but still at primary-key
        // position 1, matching its CREATE statement without NOT NULL. Worked case: if the file's
        // table declared idAuto NOT NULL, the read column would carry notNull true, equals would
        // fail, and the returned message would name ik_sdk_default_config.
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", false, 1, null, 1));
        HashSet foreignKeys7 = ColumnMapUtil.putColumn(hashMap7, "adConfigs", new TableInfo.Column("adConfigs", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet7 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("ik_sdk_default_config", hashMap7, foreignKeys7, hashSet7);
        TableInfo found7 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_default_config");
        if (!tableInfo7.equals(found7)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_default_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto).\n Expected:\n", tableInfo7, "\n Found:\n", found7));
        }
        // Reward table; its expected columns are identical to those of the open, banner and native
        // tables above.
        HashMap hashMap8 = new HashMap(5);
        hashMap8.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap8.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap8.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap8.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys8 = ColumnMapUtil.putColumn(hashMap8, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo8 = new TableInfo("ik_sdk_reward_config", hashMap8, foreignKeys8, hashSet8);
        TableInfo found8 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_reward_config");
        if (!tableInfo8.equals(found8)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto).\n Expected:\n", tableInfo8, "\n Found:\n", found8));
        }
        // Interstitial table, the last of the first run of five-column tables before the ik_prod_*
        // group.
        HashMap hashMap9 = new HashMap(5);
        hashMap9.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap9.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap9.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap9.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys9 = ColumnMapUtil.putColumn(hashMap9, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet9 = new HashSet(0);
        TableInfo tableInfo9 = new TableInfo("ik_sdk_inter_config", hashMap9, foreignKeys9, hashSet9);
        TableInfo found9 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_inter_config");
        if (!tableInfo9.equals(found9)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto).\n Expected:\n", tableInfo9, "\n Found:\n", found9));
        }
        // The ik_prod_* tables expect three columns: the NOT NULL idAuto key plus nullable label
        // and data TEXT columns. Capacity 3 equals that count.
        HashMap hashMap10 = new HashMap(3);
        hashMap10.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap10.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys10 = ColumnMapUtil.putColumn(hashMap10, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo10 = new TableInfo("ik_prod_open_config", hashMap10, foreignKeys10, hashSet10);
        TableInfo found10 = TableInfo.read(frameworkSQLiteDatabase, "ik_prod_open_config");
        if (!tableInfo10.equals(found10)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_prod_open_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto).\n Expected:\n", tableInfo10, "\n Found:\n", found10));
        }
        // Same three-column expectation for the widget table, under its own name, which
        // TableInfo.read uses to look the table up.
        HashMap hashMap11 = new HashMap(3);
        hashMap11.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap11.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys11 = ColumnMapUtil.putColumn(hashMap11, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet11 = new HashSet(0);
        TableInfo tableInfo11 = new TableInfo("ik_prod_widget_config", hashMap11, foreignKeys11, hashSet11);
        TableInfo found11 = TableInfo.read(frameworkSQLiteDatabase, "ik_prod_widget_config");
        if (!tableInfo11.equals(found11)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_prod_widget_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto).\n Expected:\n", tableInfo11, "\n Found:\n", found11));
        }
        HashMap hashMap12 = new HashMap(3);
        hashMap12.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap12.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys12 = ColumnMapUtil.putColumn(hashMap12, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo12 = new TableInfo("ik_prod_inter_config", hashMap12, foreignKeys12, hashSet12);
        TableInfo found12 = TableInfo.read(frameworkSQLiteDatabase, "ik_prod_inter_config");
        if (!tableInfo12.equals(found12)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_prod_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto).\n Expected:\n", tableInfo12, "\n Found:\n", found12));
        }
        HashMap hashMap13 = new HashMap(3);
        hashMap13.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap13.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys13 = ColumnMapUtil.putColumn(hashMap13, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet13 = new HashSet(0);
        TableInfo tableInfo13 = new TableInfo("ik_prod_reward_config", hashMap13, foreignKeys13, hashSet13);
        TableInfo found13 = TableInfo.read(frameworkSQLiteDatabase, "ik_prod_reward_config");
        if (!tableInfo13.equals(found13)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_prod_reward_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto).\n Expected:\n", tableInfo13, "\n Found:\n", found13));
        }
        // ik_sdk_gk expects a nullable idAuto key followed by five nullable TEXT columns, six
        // entries in all, as the capacity states.
        HashMap hashMap14 = new HashMap(6);
        hashMap14.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", false, 1, null, 1));
        hashMap14.put("inter", new TableInfo.Column("inter", "TEXT", false, 0, null, 1));
        hashMap14.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
        hashMap14.put("nativeAd", new TableInfo.Column("nativeAd", "TEXT", false, 0, null, 1));
        hashMap14.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, 1));
        HashSet foreignKeys14 = ColumnMapUtil.putColumn(hashMap14, "reward", new TableInfo.Column("reward", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo14 = new TableInfo("ik_sdk_gk", hashMap14, foreignKeys14, hashSet14);
        TableInfo found14 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_gk");
        if (!tableInfo14.equals(found14)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_gk(com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto).\n Expected:\n", tableInfo14, "\n Found:\n", found14));
        }
        // This table uses the label/data shape of the ik_prod_* tables even though its name has
        // the ik_sdk_ prefix. The expected name must match the CREATE statement character for
        // character, because TableInfo.read looks it up by that string.
        HashMap hashMap15 = new HashMap(3);
        hashMap15.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap15.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys15 = ColumnMapUtil.putColumn(hashMap15, "data", new TableInfo.Column("data", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet15 = new HashSet(0);
        TableInfo tableInfo15 = new TableInfo("ik_sdk_custom_ncl_config", hashMap15, foreignKeys15, hashSet15);
        TableInfo found15 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_custom_ncl_config");
        if (!tableInfo15.equals(found15)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_custom_ncl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto).\n Expected:\n", tableInfo15, "\n Found:\n", found15));
        }
        // MREC table, back to the shared five-column shape used by the remaining tables through
        // the end of this method.
        HashMap hashMap16 = new HashMap(5);
        hashMap16.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap16.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap16.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap16.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys16 = ColumnMapUtil.putColumn(hashMap16, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet16 = new HashSet(0);
        TableInfo tableInfo16 = new TableInfo("ik_sdk_mrec_config", hashMap16, foreignKeys16, hashSet16);
        TableInfo found16 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_mrec_config");
        if (!tableInfo16.equals(found16)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_mrec_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto).\n Expected:\n", tableInfo16, "\n Found:\n", found16));
        }
        // Inline banner table; same expectation, checked only after every table before it has
        // matched.
        HashMap hashMap17 = new HashMap(5);
        hashMap17.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap17.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap17.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap17.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys17 = ColumnMapUtil.putColumn(hashMap17, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet17 = new HashSet(0);
        TableInfo tableInfo17 = new TableInfo("ik_sdk_banner_inline_config", hashMap17, foreignKeys17, hashSet17);
        TableInfo found17 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_banner_inline_config");
        if (!tableInfo17.equals(found17)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_banner_inline_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto).\n Expected:\n", tableInfo17, "\n Found:\n", found17));
        }
        // Collapsible banner config table with the shared shape. Its entity class named in the
        // message differs from the custom variant checked later.
        HashMap hashMap18 = new HashMap(5);
        hashMap18.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap18.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap18.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap18.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys18 = ColumnMapUtil.putColumn(hashMap18, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet18 = new HashSet(0);
        TableInfo tableInfo18 = new TableInfo("ik_sdk_banner_cl_config", hashMap18, foreignKeys18, hashSet18);
        TableInfo found18 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_banner_cl_config");
        if (!tableInfo18.equals(found18)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_banner_cl_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto).\n Expected:\n", tableInfo18, "\n Found:\n", found18));
        }
        // Full-screen native table with the shared shape.
        HashMap hashMap19 = new HashMap(5);
        hashMap19.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap19.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap19.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap19.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys19 = ColumnMapUtil.putColumn(hashMap19, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet19 = new HashSet(0);
        TableInfo tableInfo19 = new TableInfo("ik_sdk_native_fs_config", hashMap19, foreignKeys19, hashSet19);
        TableInfo found19 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_native_fs_config");
        if (!tableInfo19.equals(found19)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_native_fs_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto).\n Expected:\n", tableInfo19, "\n Found:\n", found19));
        }
        // Audio icon table; its name lacks the _config suffix, and the expected name here has to
        // match the CREATE statement exactly.
        HashMap hashMap20 = new HashMap(5);
        hashMap20.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap20.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap20.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap20.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys20 = ColumnMapUtil.putColumn(hashMap20, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet20 = new HashSet(0);
        TableInfo tableInfo20 = new TableInfo("ik_sdk_audio_icon", hashMap20, foreignKeys20, hashSet20);
        TableInfo found20 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_audio_icon");
        if (!tableInfo20.equals(found20)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_audio_icon(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto).\n Expected:\n", tableInfo20, "\n Found:\n", found20));
        }
        // Custom collapsible banner table, again with the five-column expectation.
        HashMap hashMap21 = new HashMap(5);
        hashMap21.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap21.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap21.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap21.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys21 = ColumnMapUtil.putColumn(hashMap21, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet21 = new HashSet(0);
        TableInfo tableInfo21 = new TableInfo("ik_sdk_banner_cl_custom", hashMap21, foreignKeys21, hashSet21);
        TableInfo found21 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_banner_cl_custom");
        if (!tableInfo21.equals(found21)) {
            return new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_banner_cl_custom(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto).\n Expected:\n", tableInfo21, "\n Found:\n", found21));
        }
        HashMap hashMap22 = new HashMap(5);
        hashMap22.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        hashMap22.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
        hashMap22.put("maxQueue", new TableInfo.Column("maxQueue", "INTEGER", false, 0, null, 1));
        hashMap22.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        HashSet foreignKeys22 = ColumnMapUtil.putColumn(hashMap22, "adapters", new TableInfo.Column("adapters", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet22 = new HashSet(0);
        TableInfo tableInfo22 = new TableInfo("ik_sdk_reward_inter_config", hashMap22, foreignKeys22, hashSet22);
        TableInfo found22 = TableInfo.read(frameworkSQLiteDatabase, "ik_sdk_reward_inter_config");
        // The last table's check also yields the overall result. A mismatch returns a failed
        // result as before, while a match returns a passing result with a null message, which lets
        // Room go on to open the file.
        return !tableInfo22.equals(found22) ? new RoomOpenHelper.ValidationResult(false, TableInfoFormatter.join("ik_sdk_reward_inter_config(com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto).\n Expected:\n", tableInfo22, "\n Found:\n", found22)) : new RoomOpenHelper.ValidationResult(true, null);
    }

    /** Runs each statement in turn. */
    private static void execAll(SupportSQLiteDatabase db, String... statements) {
        // Statements run in argument order. If execSQL throws, the remaining statements in that
        // call are skipped and the exception reaches the caller. An empty argument list runs
        // nothing.
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
