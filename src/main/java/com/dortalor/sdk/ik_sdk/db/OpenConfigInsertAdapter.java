/*
 * A Room insertion adapter that stores an IKSdkOpenDto as one row of ik_sdk_open_config, replacing
 * a conflicting row. bind copies the DTO's fields into the five placeholders in column order,
 * binds SQL NULL for null values, and serializes the adapters through the owning DAO's
 * adapterDtoConverter.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

public final class OpenConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDAOImpl dao;

    public OpenConfigInsertAdapter(IKSdkDbDAOImpl daoImpl, IKSdkRoomDB_Impl database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an idAuto of 0 into NULL; a non-zero id such as 12 is kept and, under
        // OR REPLACE, overwrites the clashing row.
        return "INSERT OR REPLACE INTO `ik_sdk_open_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        IKSdkOpenDto dto = (IKSdkOpenDto) obj;
        supportSQLiteStatement.bindLong(1, dto.getIdAuto());
        if (dto.getLoadMode() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, dto.getLoadMode());
        }
        if (dto.getMaxQueue() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // maxQueue is unboxed and bound as a long.
            supportSQLiteStatement.bindLong(3, dto.getMaxQueue().intValue());
        }
        if (dto.getLabel() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, dto.getLabel());
        }
        // A null result from the converter is bound as SQL NULL instead of a string.
        String strFromList = this.dao.adapterDtoConverter.fromList(dto.getAdapters());
        if (strFromList == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, strFromList);
        }
    }
}
