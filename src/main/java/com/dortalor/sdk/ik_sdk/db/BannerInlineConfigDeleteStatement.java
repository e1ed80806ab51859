/*
 * Gives Room a reusable statement that removes every row of ik_sdk_banner_inline_config, with no
 * arguments to bind.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class BannerInlineConfigDeleteStatement extends SharedSQLiteStatement {
    public BannerInlineConfigDeleteStatement(IKSdkRoomDB_Impl database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ik_sdk_banner_inline_config";
    }
}
