/*
 * Room shared statement for ik_sdk_reward_config. Having no WHERE clause, it deletes every row in
 * the table whenever it runs.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteRewardConfigStatement extends SharedSQLiteStatement {
    public DeleteRewardConfigStatement(IKSdkRoomDB_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_reward_config";
    }
}
