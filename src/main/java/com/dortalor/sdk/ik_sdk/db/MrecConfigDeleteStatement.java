/*
 * Gives Room a reusable statement that removes every row of ik_sdk_mrec_config and takes no bound
 * arguments.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class MrecConfigDeleteStatement extends SharedSQLiteStatement {
   public MrecConfigDeleteStatement(IKSdkRoomDB_Impl database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM ik_sdk_mrec_config";
   }
}
