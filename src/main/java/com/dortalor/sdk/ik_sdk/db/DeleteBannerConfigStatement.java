/*
 * Room shared statement that clears ik_sdk_banner_config. The query has no WHERE clause, so each
 * run deletes every row.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteBannerConfigStatement extends SharedSQLiteStatement {
    public DeleteBannerConfigStatement(IKSdkRoomDB_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_banner_config";
    }
}
