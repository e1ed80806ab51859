/*
 * Writes one IKSdkAudioIconDto into ik_sdk_audio_icon as a Room insertion adapter. createQuery
 * supplies the SQL, and bind fills its five placeholders from the object's fields. The owning
 * DAO's converter turns the adapter list into a single text column.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

public final class AudioIconInsertAdapter extends EntityInsertionAdapter<IKSdkAudioIconDto> {
    public final IKSdkDbDAOImpl dao;

    public AudioIconInsertAdapter(IKSdkDbDAOImpl dao, IKSdkRoomDB_Impl __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores an idAuto of 0 as NULL rather than 0. OR REPLACE makes a clash on a
        // unique key overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `ik_sdk_audio_icon` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, IKSdkAudioIconDto value) {
        // Placeholder positions are 1-based and follow the column order in createQuery; idAuto is
        // bound with no null check.
        statement.bindLong(1, value.getIdAuto());
        if (value.getLoadMode() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getLoadMode());
        }
        if (value.getMaxQueue() == null) {
            statement.bindNull(3);
        } else {
            // The Integer is narrowed to int and then widened to the long that bindLong takes, so
            // its value is unchanged.
            statement.bindLong(3, value.getMaxQueue().intValue());
        }
        if (value.getLabel() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getLabel());
        }
        // The adapter list is stored as text; a null from the converter becomes SQL NULL.
        String listString = this.dao.adapterDtoConverter.fromList(value.getAdapters());
        if (listString == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, listString);
        }
    }
}
