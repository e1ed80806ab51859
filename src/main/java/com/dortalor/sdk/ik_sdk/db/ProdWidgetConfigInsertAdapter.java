/*
 * Maps an IKSdkProdWidgetDto onto an insert-or-replace into ik_prod_widget_config. It binds
 * idAuto, a nullable label, and the data list, which the DAO implementation's
 * prodWidgetDetailConverter serializes into one string.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

public final class ProdWidgetConfigInsertAdapter extends EntityInsertionAdapter<IKSdkProdWidgetDto> {
    public final IKSdkDbDAOImpl converters;

    public ProdWidgetConfigInsertAdapter(IKSdkDbDAOImpl converters, IKSdkRoomDB_Impl db) {
        super(db);
        this.converters = converters;
    }

    @Override
    public final String createQuery() {
        // nullif turns an idAuto of 0 into NULL and passes other ids through, e.g. 4 stays 4.
        return "INSERT OR REPLACE INTO `ik_prod_widget_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, IKSdkProdWidgetDto value) {
        statement.bindLong(1, value.getIdAuto());
        if (value.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getLabel());
        }

        // The converter's string fills the data column; a null result becomes SQL NULL.
        String tmp = converters.prodWidgetDetailConverter.fromList(value.getData());
        if (tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, tmp);
        }
    }
}
