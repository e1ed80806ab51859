/*
 * A reusable Room statement on the SDK's database that, when executed, deletes every row of the
 * ik_sdk_native_config table.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.SharedSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

public final class NativeDeleteStatement extends SharedSQLiteStatement {
   public NativeDeleteStatement(IKSdkRoomDB_Impl database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM ik_sdk_native_config";
   }
}
