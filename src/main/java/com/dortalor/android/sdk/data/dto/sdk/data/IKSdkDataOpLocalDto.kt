package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable Room entity holding a validity date.
 *
 * @property idAuto The primary key of the entity.
 * @property validDate The validity date, stored as text.
 */
@Parcelize
@Entity
data class IKSdkDataOpLocalDto(
    @PrimaryKey var idAuto: Int,
    @ColumnInfo var validDate: String
) : IKSdkBaseDto()
