package com.dortalor.android.sdk.data.dto.sdk

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** ik_sdk_gk: one adapter config per format. */
@Parcelize
@Entity
data class IKGkAdDto(
    @PrimaryKey var idAuto: Int? = null,
    @ColumnInfo var inter: IKAdapterDto? = null,
    @ColumnInfo var banner: IKAdapterDto? = null,
    @ColumnInfo var nativeAd: IKAdapterDto? = null,
    @ColumnInfo var open: IKAdapterDto? = null,
    @ColumnInfo var reward: IKAdapterDto? = null,
) : Parcelable
