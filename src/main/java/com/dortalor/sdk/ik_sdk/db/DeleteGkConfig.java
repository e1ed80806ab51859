/*
 * Gives Room a reusable statement that empties ik_sdk_gk, since the query has no WHERE clause.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteGkConfig extends SharedSQLiteStatement {
    public DeleteGkConfig(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ik_sdk_gk";
    }
}
