/*
 * Reusable Room DELETE for ik_prod_reward_config. It carries no WHERE clause, so running it
 * empties the whole table rather than one entry.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class DeleteProdRewardConfigStatement extends SharedSQLiteStatement {
    public DeleteProdRewardConfigStatement(IKSdkRoomDB_Impl iKSdkRoomDB_Impl) {
        super(iKSdkRoomDB_Impl);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_prod_reward_config";
    }
}
