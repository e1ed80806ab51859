package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** ik_sdk_default_config: the backup ad configs. */
@Parcelize
@Entity
data class IKSdkBackupAdDto(
    @PrimaryKey var idAuto: Int = 0,
    @ColumnInfo var adConfigs: ArrayList<IKAdapterDto>? = null,
) : Parcelable
