/*
 * Stores an IKSdkProdOpenDto in ik_prod_open_config as idAuto, label and a data string. The string
 * is produced by the prodOpenDetailConverter on the IKSdkDbDAOImpl supplied at construction.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

public final class ProdOpenConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDAOImpl converters;

    public ProdOpenConfigInsertAdapter(IKSdkDbDAOImpl dbDAOImpl, IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
        this.converters = dbDAOImpl;
    }

    @Override
    public final String createQuery() {
        // An idAuto of 0 becomes NULL through nullif, leaving key assignment to SQLite. Any other
        // id replaces a clashing row because of OR REPLACE.
        return "INSERT OR REPLACE INTO `ik_prod_open_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        IKSdkProdOpenDto prodOpenDto = (IKSdkProdOpenDto) entity;
        supportSQLiteStatement.bindLong(1, (long) prodOpenDto.getIdAuto());
        if (prodOpenDto.getLabel() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, prodOpenDto.getLabel());
        }

        // The data list is serialized by the DAO's converter. A null string from fromList is bound
        // as NULL in the third placeholder.
        String data = this.converters.prodOpenDetailConverter.fromList(prodOpenDto.getData());
        if (data == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, data);
        }

    }
}
