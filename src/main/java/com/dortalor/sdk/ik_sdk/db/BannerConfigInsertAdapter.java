/*
 * Writes banner configs into ik_sdk_banner_config through Room. Room calls createQuery to get the
 * insert statement, then bind for each IKSdkBannerDto, which fills the five placeholders in column
 * order. The adapters list is turned into a string by the converter held by the DAO passed to the
 * constructor.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;

public final class BannerConfigInsertAdapter extends EntityInsertionAdapter<IKSdkBannerDto> {
    /**
     * DAO whose adapterDtoConverter turns the adapters list into the string bound in bind.
     */
    public final IKSdkDbDAOImpl converter;

    public BannerConfigInsertAdapter(IKSdkDbDAOImpl iKSdkDbDAOImpl, IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
        this.converter = iKSdkDbDAOImpl;
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, IKSdkBannerDto iKSdkBannerDto) {
        // Index 1 feeds nullif(?, 0): an idAuto of 0 is stored as NULL so the database assigns a
        // new id, while a nonzero id lets INSERT OR REPLACE overwrite the row with that key.
        supportSQLiteStatement.bindLong(1, iKSdkBannerDto.getIdAuto());
        if (iKSdkBannerDto.getLoadMode() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, iKSdkBannerDto.getLoadMode());
        }
        if (iKSdkBannerDto.getMaxQueue() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // The boxed maxQueue is unboxed and widened to long, because integer binding takes a
            // long.
            supportSQLiteStatement.bindLong(3, iKSdkBannerDto.getMaxQueue().intValue());
        }
        if (iKSdkBannerDto.getLabel() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, iKSdkBannerDto.getLabel());
        }
        // When fromList returns null the column gets SQL NULL instead of a string.
        String fromList = this.converter.adapterDtoConverter.fromList(iKSdkBannerDto.getAdapters());
        if (fromList == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, fromList);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_banner_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
