/*
 * A Room entity with a label (default empty) and a nullable list of per-screen
 * IKSdkProdOpenDetailDto entries, keyed by idAuto (default 0).
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class IKSdkProdOpenDto(
    @PrimaryKey var idAuto: Int = 0,
    @ColumnInfo var label: String? = "",
    @ColumnInfo var data: List<IKSdkProdOpenDetailDto>? = null,
) : Parcelable
