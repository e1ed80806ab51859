package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** ik_prod_first_config: how the first (splash) ad is loaded and shown. */
@Parcelize
@Entity
data class IKSdkFirstAdDto(
    @PrimaryKey var idAuto: Int = 0,
    @ColumnInfo(name = "adFormat") var adsFormat: String? = null,
    @ColumnInfo(name = "adNetwork") var adsNetwork: String? = null,
    @ColumnInfo var backupAdFormat: String? = null,
    @ColumnInfo var backupAdEnable: Boolean? = null,
    @ColumnInfo var timeOut: Long? = null,
    @ColumnInfo var timeExtend: Long? = null,
    @ColumnInfo var timeReload: Long? = null,
    @ColumnInfo var timeOutSoon: Long? = null,
    @ColumnInfo var timeOutWaitLoading: Long? = null,
    @ColumnInfo var enableTimeOutWaitLoading: Boolean? = null,
    @ColumnInfo var disableAd: Boolean? = null,
    @ColumnInfo var disableDataLocal: Boolean? = null,
    @ColumnInfo var enableBid: Boolean? = null,
    @ColumnInfo var customLabel: String? = null,
) : Parcelable
