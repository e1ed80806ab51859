/*
 * Room shared statement emptying ik_sdk_open_config. With no WHERE clause, every row goes on each
 * run.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteOpenConfigStatement extends SharedSQLiteStatement {
    public DeleteOpenConfigStatement(IKSdkRoomDB_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_open_config";
    }
}
