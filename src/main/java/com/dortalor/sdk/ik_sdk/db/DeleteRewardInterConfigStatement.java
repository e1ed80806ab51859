/*
 * Shared Room statement that empties ik_sdk_reward_inter_config. With no WHERE clause, each run
 * removes every stored row in one step.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteRewardInterConfigStatement extends SharedSQLiteStatement {
    public DeleteRewardInterConfigStatement(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_reward_inter_config";
    }
}
