/*
 * Gives Room a reusable statement that removes every row of ik_sdk_inter_config, since the query
 * has no WHERE clause.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteInterConfig extends SharedSQLiteStatement {
    public DeleteInterConfig(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ik_sdk_inter_config";
    }
}
