/*
 * Reusable Room statement that empties ik_sdk_custom_ncl_config. The DELETE has no WHERE clause,
 * so every row is removed each time it runs.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteCustomNclConfigStatement extends SharedSQLiteStatement {
    public DeleteCustomNclConfigStatement(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_custom_ncl_config";
    }
}
