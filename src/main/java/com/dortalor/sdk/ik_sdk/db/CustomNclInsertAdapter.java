/*
 * Maps an IKSdkCustomNCLDto onto an insert-or-replace into ik_sdk_custom_ncl_config. It binds
 * idAuto, a nullable label, and the data list, which the DAO implementation's customNclConverter
 * serializes into one string.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

public final class CustomNclInsertAdapter extends EntityInsertionAdapter<IKSdkCustomNCLDto> {
   public final IKSdkDbDAOImpl converters;

   public CustomNclInsertAdapter(IKSdkDbDAOImpl converters, IKSdkRoomDB_Impl db) {
      super(db);
      this.converters = converters;
   }

   @Override
   public final String createQuery() {
      // nullif turns an idAuto of 0 into NULL; e.g. 0 is bound as NULL and 5 stays 5.
      return "INSERT OR REPLACE INTO `ik_sdk_custom_ncl_config` (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, IKSdkCustomNCLDto value) {
      // idAuto is bound straight away; only label and data are checked for null.
      statement.bindLong(1, value.getIdAuto());
      if (value.getLabel() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getLabel());
      }

      // A null string from the converter is stored as SQL NULL rather than passed to bindString.
      String tmp = this.converters.customNclConverter.fromList(value.getData());
      if (tmp == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, tmp);
      }
   }
}
