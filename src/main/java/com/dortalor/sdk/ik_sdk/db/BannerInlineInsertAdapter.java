/*
 * Maps an IKSdkBannerInlineDto onto an insert-or-replace into ik_sdk_banner_inline_config. Columns
 * are bound by position as idAuto, loadMode, maxQueue, label, adapters. Each nullable field
 * becomes SQL NULL, and the adapters list is serialized to one string by the adapter converter
 * owned by the DAO implementation.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

public final class BannerInlineInsertAdapter extends EntityInsertionAdapter<IKSdkBannerInlineDto> {
   public final IKSdkDbDAOImpl converters;

   public BannerInlineInsertAdapter(IKSdkDbDAOImpl converters, IKSdkRoomDB_Impl db) {
      super(db);
      this.converters = converters;
   }

   @Override
   public final String createQuery() {
      // An idAuto of 0 is turned into NULL by nullif, e.g. 0 is bound as NULL and 12 stays 12.
      return "INSERT OR REPLACE INTO `ik_sdk_banner_inline_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, IKSdkBannerInlineDto value) {
      statement.bindLong(1, value.getIdAuto());
      if (value.getLoadMode() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getLoadMode());
      }

      if (value.getMaxQueue() == null) {
         statement.bindNull(3);
      } else {
         // maxQueue goes through bindLong, since the statement has no int binder.
         statement.bindLong(3, value.getMaxQueue().intValue());
      }

      if (value.getLabel() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getLabel());
      }

      // The converter's string, or SQL NULL when it returns null, fills the last placeholder.
      String tmp = this.converters.adapterDtoConverter.fromList(value.getAdapters());
      if (tmp == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, tmp);
      }
   }
}
