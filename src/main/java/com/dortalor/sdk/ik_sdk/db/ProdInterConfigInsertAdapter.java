/*
 * Writes an IKSdkProdInterDto into ik_prod_inter_config as three columns: idAuto, the label text,
 * and the data list. The list is turned into one string by the prodInterDetailConverter held on
 * the IKSdkDbDAOImpl passed to the constructor.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

public final class ProdInterConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDAOImpl converters;

    public ProdInterConfigInsertAdapter(IKSdkDbDAOImpl dbDAOImpl, IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
        this.converters = dbDAOImpl;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an idAuto of 0 as NULL so that SQLite can assign the key. OR REPLACE
        // lets an entity with an existing id overwrite its row.
        return "INSERT OR REPLACE INTO `ik_prod_inter_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        IKSdkProdInterDto prodInterDto = (IKSdkProdInterDto) entity;
        supportSQLiteStatement.bindLong(1, (long) prodInterDto.getIdAuto());
        if (prodInterDto.getLabel() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, prodInterDto.getLabel());
        }

        // The list is flattened through the shared DAO's converter. When fromList returns null,
        // the data column is written as NULL instead of as a string.
        String data = this.converters.prodInterDetailConverter.fromList(prodInterDto.getData());
        if (data == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, data);
        }

    }
}
