/*
 * Gives Room a reusable statement that removes every row of ik_sdk_data_o_lc, since the query has
 * no WHERE clause.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteDataOlc extends SharedSQLiteStatement {
    public DeleteDataOlc(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ik_sdk_data_o_lc";
    }
}
