/*
 * Declares the Room database that holds ten ad-related entity tables. The listed converters let
 * Room store nested lists and objects as JSON text columns. Room generates the concrete subclass,
 * which implements getDao and owns the SQLite open helper. Callers reach the data only through the
 * DAO it returns, and the class also exposes one shared SharedHelper instance.
 */
package com.meltato.android.sdk.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.meltato.android.sdk.model.converter.AdsDetailConverter;
import com.meltato.android.sdk.model.converter.BackupDetailConverter;
import com.meltato.android.sdk.model.converter.BannerFloorDetailConverter;
import com.meltato.android.sdk.model.converter.FullAdsDetailConverter;
import com.meltato.android.sdk.model.converter.OpenAdDtoConverter;
import com.meltato.android.sdk.model.converter.OpenAdsDetailConverter;
import com.meltato.android.sdk.model.converter.SdkMediationDetailConverter;
import com.meltato.android.sdk.model.dto.BannerAdsDto;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;
import com.meltato.android.sdk.model.dto.FullAdsDto;
import com.meltato.android.sdk.model.dto.InterFloorAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OtherAdsDto;
import com.meltato.android.sdk.model.dto.RewardedAdsDetails;
import com.meltato.android.sdk.model.dto.SdkMediationDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;
import com.google.sdk_bmik.AdsDao;
import com.google.sdk_bmik.SharedHelper;

/**
 * On open, Room compares version 260 with the version stored in the database file. Setting
 * exportSchema to false stops Room from writing schema JSON at build time. The converters apply to
 * every entity and DAO of this database, and Room picks one by its parameter and return types.
 */
@Database(entities = {BannerAdsDto.class,
                     FullAdsDto.class,
                      OpenAdsDetails.class,
                     OtherAdsDto.class,
                     RewardedAdsDetails.class,
                      UserBillingDetail.class,
                      OpenAdsDefaultDetails.class,
                      BannerFloorAdsDto.class,
                    InterFloorAdsDto.class,
                    SdkMediationDto.class},version = 260,
                    exportSchema = false)
@TypeConverters(value =  {AdsDetailConverter.class,
                        BackupDetailConverter.class,
                        BannerFloorDetailConverter.class,
                        FullAdsDetailConverter.class,
                        OpenAdsDetailConverter.class,
                        SdkMediationDetailConverter.class,
                        OpenAdDtoConverter.class})

 public abstract  class CommonAdsDatabase extends RoomDatabase   {
    // The generated subclass implements this by creating one AdsDao lazily and returning that same
    // instance on every later call.
    public abstract AdsDao getDao();

        // This single SharedHelper is created when the class loads and is shared through the
        // static field by all users.
        public static final SharedHelper sharedHelper = new SharedHelper();
}
