/*
 * Maps an IKSdkRewardInterDto onto an INSERT OR REPLACE into ik_sdk_reward_inter_config. It binds
 * idAuto, loadMode, maxQueue, label and the adapters list, which is serialized by the
 * adapterDtoConverter on the IKSdkDbDAOImpl given at construction.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;

public final class RewardInterConfigInsertAdapter extends EntityInsertionAdapter {
    public final IKSdkDbDAOImpl converters;

    public RewardInterConfigInsertAdapter(IKSdkDbDAOImpl dbDAOImpl, IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
        this.converters = dbDAOImpl;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an idAuto of 0 as NULL, so SQLite can assign the key. Any other id
        // replaces a clashing row because of OR REPLACE.
        return "INSERT OR REPLACE INTO `ik_sdk_reward_inter_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        IKSdkRewardInterDto rewardInterDto = (IKSdkRewardInterDto) entity;
        supportSQLiteStatement.bindLong(1, (long) rewardInterDto.getIdAuto());

        if (rewardInterDto.getLoadMode() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, rewardInterDto.getLoadMode());
        }

        // maxQueue is boxed: null becomes NULL, otherwise its int value is bound, so 3 binds as 3.
        if (rewardInterDto.getMaxQueue() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, rewardInterDto.getMaxQueue().intValue());
        }

        if (rewardInterDto.getLabel() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, rewardInterDto.getLabel());
        }

        // A null string from fromList is written as NULL in the adapters column.
        String adapters = this.converters.adapterDtoConverter.fromList(rewardInterDto.getAdapters());
        if (adapters == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, adapters);
        }

    }
}
