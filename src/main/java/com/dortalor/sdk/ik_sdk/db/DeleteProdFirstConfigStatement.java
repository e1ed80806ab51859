/*
 * Shared Room statement that wipes ik_prod_first_config. It has no WHERE clause, so each execution
 * removes all rows in that table.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteProdFirstConfigStatement extends SharedSQLiteStatement {
    public DeleteProdFirstConfigStatement(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_first_config";
    }
}
