/*
 * Gives Room a reusable statement that removes every row of ik_sdk_banner_cl_config; it has no
 * parameters to bind.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class BannerClConfigDeleteStatement extends SharedSQLiteStatement {
   public BannerClConfigDeleteStatement(IKSdkRoomDB_Impl database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM ik_sdk_banner_cl_config";
   }
}
