/*
 * Holds a reusable Room statement that deletes every row of ik_sdk_audio_icon, with no WHERE
 * clause and no bound arguments.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class AudioIconDeleteQuery extends SharedSQLiteStatement {
    public AudioIconDeleteQuery(IKSdkRoomDB_Impl __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ik_sdk_audio_icon";
    }
}
