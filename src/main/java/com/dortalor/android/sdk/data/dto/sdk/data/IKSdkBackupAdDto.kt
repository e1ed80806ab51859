package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** ik_sdk_default_config: the backup ad configs, by ad format. */
@Parcelize
@Entity
data class IKSdkBackupAdDto(
    @PrimaryKey var idAuto: Int? = null,
    @ColumnInfo var adConfigs: Map<String, IKAdapterDto>? = null,
) : Parcelable
