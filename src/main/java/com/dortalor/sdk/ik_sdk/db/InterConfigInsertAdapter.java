/*
 * A Room insertion adapter that stores an IKSdkInterDto as one row of ik_sdk_inter_config,
 * replacing a conflicting row. bind fills the five placeholders in column order from the DTO,
 * turns each null field into SQL NULL, and serializes the adapter list through the owning DAO's
 * adapterDtoConverter.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

public final class InterConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDAOImpl dao;

    public InterConfigInsertAdapter(IKSdkDbDAOImpl daoImpl, IKSdkRoomDB_Impl database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    public final String createQuery() {
        // With nullif(?, 0), an idAuto of 0 is stored as NULL, while a non-zero id such as 3 is
        // stored as 3 and replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `ik_sdk_inter_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        IKSdkInterDto dto = (IKSdkInterDto) obj;
        supportSQLiteStatement.bindLong(1, dto.getIdAuto());
        if (dto.getLoadMode() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, dto.getLoadMode());
        }
        if (dto.getMaxQueue() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // The boxed maxQueue is unboxed and bound as a long.
            supportSQLiteStatement.bindLong(3, dto.getMaxQueue().intValue());
        }
        if (dto.getLabel() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, dto.getLabel());
        }
        // A null string from the converter is bound as SQL NULL.
        String strFromList = this.dao.adapterDtoConverter.fromList(dto.getAdapters());
        if (strFromList == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, strFromList);
        }
    }
}
