/*
 * Persists an IKSdkProdRewardDto into ik_prod_reward_config as idAuto, label and data. The data
 * list is converted to a single string by prodRewardDetailConverter from the IKSdkDbDAOImpl given
 * to the constructor.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

public final class ProdRewardConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDAOImpl converters;

    public ProdRewardConfigInsertAdapter(IKSdkDbDAOImpl dbDAOImpl, IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
        this.converters = dbDAOImpl;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) maps an unset id of 0 to NULL so SQLite picks the key. OR REPLACE
        // overwrites a row whose key already exists instead of failing.
        return "INSERT OR REPLACE INTO `ik_prod_reward_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        IKSdkProdRewardDto prodRewardDto = (IKSdkProdRewardDto) entity;
        supportSQLiteStatement.bindLong(1, (long) prodRewardDto.getIdAuto());
        if (prodRewardDto.getLabel() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, prodRewardDto.getLabel());
        }

        // The list passes through the shared converter before binding. A null result leaves the
        // data column NULL, while a non-null string is bound at index 3.
        String data = this.converters.prodRewardDetailConverter.fromList(prodRewardDto.getData());
        if (data == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, data);
        }

    }
}
