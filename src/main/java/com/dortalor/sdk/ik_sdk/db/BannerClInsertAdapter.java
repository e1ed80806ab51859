/*
 * Maps an IKSdkBannerCollapseDto onto an insert-or-replace into ik_sdk_banner_cl_config.
 * Parameters are bound by position in the order idAuto, loadMode, maxQueue, label, adapters.
 * Nullable fields become SQL NULL, and the adapters list is turned into one string by the
 * converter held in the DAO implementation.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

public final class BannerClInsertAdapter extends EntityInsertionAdapter<IKSdkBannerCollapseDto> {
   public final IKSdkDbDAOImpl converters;

   public BannerClInsertAdapter(IKSdkDbDAOImpl converters, IKSdkRoomDB_Impl db) {
      super(db);
      this.converters = converters;
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) sends an idAuto of 0 as NULL while other ids pass through, e.g. 0 becomes
      // NULL and 7 stays 7.
      return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (nullif(?, 0),?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, IKSdkBannerCollapseDto value) {
      // Bound without a null check, since getIdAuto feeds bindLong directly.
      statement.bindLong(1, value.getIdAuto());
      if (value.getLoadMode() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value.getLoadMode());
      }

      if (value.getMaxQueue() == null) {
         statement.bindNull(3);
      } else {
         // The Integer is widened to long because the statement binds whole numbers only as long.
         statement.bindLong(3, value.getMaxQueue().intValue());
      }

      if (value.getLabel() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getLabel());
      }

      // Whatever string the converter returns is stored; a null result is bound as SQL NULL.
      String tmp = this.converters.adapterDtoConverter.fromList(value.getAdapters());
      if (tmp == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, tmp);
      }
   }
}
