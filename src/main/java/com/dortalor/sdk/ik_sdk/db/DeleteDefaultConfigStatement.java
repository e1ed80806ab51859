/*
 * A reusable Room statement that deletes every row of ik_sdk_default_config; createQuery supplies
 * the SQL, which takes no bound arguments.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteDefaultConfigStatement extends SharedSQLiteStatement {
    public DeleteDefaultConfigStatement(IKSdkRoomDB_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_default_config";
    }
}
