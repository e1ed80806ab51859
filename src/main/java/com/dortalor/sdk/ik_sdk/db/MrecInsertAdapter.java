/*
 * Maps an IKSdkMRECDto onto an insert-or-replace into ik_sdk_mrec_config. Parameters are bound by
 * position as idAuto, loadMode, maxQueue, label, adapters. Nullable values become SQL NULL, and
 * the adapters list becomes one string through the DAO implementation's adapter converter.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;

public final class MrecInsertAdapter extends EntityInsertionAdapter<IKSdkMRECDto> {
    public final IKSdkDbDAOImpl converters;

    public MrecInsertAdapter(IKSdkDbDAOImpl converters, IKSdkRoomDB_Impl db) {
        super(db);
        this.converters = converters;
    }

    @Override
    public final String createQuery() {
        // nullif binds an idAuto of 0 as NULL and leaves other values unchanged, e.g. 3 stays 3.
        return "INSERT OR REPLACE INTO `ik_sdk_mrec_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, IKSdkMRECDto value) {
        statement.bindLong(1, value.getIdAuto());
        if (value.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getLoadMode());
        }

        if (value.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // Widened to long because the statement binds integers only as long.
            statement.bindLong(3, value.getMaxQueue().intValue());
        }

        if (value.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getLabel());
        }

        // A null string from the converter is stored as SQL NULL in the adapters column.
        String tmp = this.converters.adapterDtoConverter.fromList(value.getAdapters());
        if (tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, tmp);
        }

    }
}
