package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import kotlinx.parcelize.Parcelize

/** The columns every ad-format config table shares (loadMode, maxQueue, label, adapters). */
@Parcelize
open class IKSdkBaseDto(
    @ColumnInfo var loadMode: String? = null,
    @ColumnInfo var maxQueue: Int? = null,
    @ColumnInfo var label: String? = null,
    @ColumnInfo var adapters: ArrayList<IKAdapterDto>? = null,
) : Parcelable
