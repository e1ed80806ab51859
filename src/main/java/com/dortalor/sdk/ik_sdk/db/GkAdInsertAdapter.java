/*
 * Maps an IKGkAdDto onto an insert-or-replace into ik_sdk_gk. The ad-format objects inter, banner,
 * nativeAd, open and reward are each serialized by the adapter converter's fromObject into their
 * own text column. Any null serialization is bound as SQL NULL.
 */
package com.dortalor.sdk.ik_sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;

/**
 * Insert adapter for {@link IKGkAdDto}.
 */
public final class GkAdInsertAdapter extends EntityInsertionAdapter<IKGkAdDto> {

   public final IKSdkDbDAOImpl converters;

   public GkAdInsertAdapter(IKSdkDbDAOImpl converters, IKSdkRoomDB_Impl __db) {
      super(__db);
      this.converters = converters;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, IKGkAdDto value) {
      // idAuto is a nullable Integer bound as given, with no nullif in the query: null goes in as
      // NULL and 0 stays 0.
      if (value.getIdAuto() == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, value.getIdAuto().intValue());
      }

      // tmp is reused for each format; each value is bound before the next conversion overwrites
      // it.
      String tmp = converters.adapterDtoConverter.fromObject(value.getInter());
      if (tmp == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, tmp);
      }

      tmp = converters.adapterDtoConverter.fromObject(value.getBanner());
      if (tmp == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, tmp);
      }

      tmp = converters.adapterDtoConverter.fromObject(value.getNativeAd());
      if (tmp == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, tmp);
      }

      tmp = converters.adapterDtoConverter.fromObject(value.getOpen());
      if (tmp == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, tmp);
      }

      tmp = converters.adapterDtoConverter.fromObject(value.getReward());
      if (tmp == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, tmp);
      }
   }

   @Override
   public final String createQuery() {
      // Placeholders are positional, so the bind indexes 1 to 6 must follow this column order.
      return "INSERT OR REPLACE INTO `ik_sdk_gk` (`idAuto`,`inter`,`banner`,`nativeAd`,`open`,`reward`) VALUES (?,?,?,?,?,?)";
   }
}
