/*
 * Binds one IKSdkBackupAdDto into Room's insert statement for ik_sdk_default_config. createQuery
 * supplies a two-placeholder INSERT OR REPLACE, and bind fills those placeholders from the DTO. It
 * uses the list converter held on the IKSdkDbDAOImpl passed to the constructor, so bind's indexes
 * must follow the query's column order.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

public final class BackupAdInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDAOImpl database;

    public BackupAdInsertAdapter(IKSdkDbDAOImpl database, IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
        this.database = database;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        IKSdkBackupAdDto iKSdkBackupAdDto = (IKSdkBackupAdDto) obj;
        // Parameter 1 is idAuto; a null id is bound as SQL NULL, because calling intValue on it
        // would throw.
        if (iKSdkBackupAdDto.getIdAuto() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, iKSdkBackupAdDto.getIdAuto().intValue());
        }
        // Parameter 2 is adConfigs in the converter's string form; a null conversion binds NULL.
        String fromList = this.database.adDefaultConfigConverter.fromList(iKSdkBackupAdDto.getAdConfigs());
        if (fromList == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, fromList);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_default_config` (`idAuto`,`adConfigs`) VALUES (?,?)";
    }
}
