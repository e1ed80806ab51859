/*
 * A Room insertion adapter that writes an IKSdkBannerCollapseCustomDto into
 * ik_sdk_banner_cl_custom, replacing a conflicting row. bind maps the DTO's five fields to the
 * statement's five placeholders in column order, binds SQL NULL for each null field, and turns the
 * adapter list into a string through the owning DAO's converter.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;

public final class BannerCollapseCustomInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDAOImpl dao;

    public BannerCollapseCustomInsertAdapter(IKSdkDbDAOImpl daoImpl, IKSdkRoomDB_Impl database) {
        super(database);
        this.dao = daoImpl;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL when idAuto is 0; any other id, say 7, is written as 7, and OR
        // REPLACE overwrites a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_custom` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        IKSdkBannerCollapseCustomDto dto = (IKSdkBannerCollapseCustomDto) obj;
        supportSQLiteStatement.bindLong(1, dto.getIdAuto());
        if (dto.getLoadMode() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, dto.getLoadMode());
        }
        if (dto.getMaxQueue() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // maxQueue is unboxed to int and widened to long for binding.
            supportSQLiteStatement.bindLong(3, dto.getMaxQueue().intValue());
        }
        if (dto.getLabel() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, dto.getLabel());
        }
        // The converter may return null, for example for a null list; that case binds SQL NULL
        // rather than a string.
        String strFromList = this.dao.adapterDtoConverter.fromList(dto.getAdapters());
        if (strFromList == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, strFromList);
        }
    }
}
