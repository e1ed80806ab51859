package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable Room entity for native ad data.
 *
 * @property idAuto The primary key of the entity.
 */
@Parcelize
@Entity
data class IKSdkNativeDto(
    @PrimaryKey var idAuto: Int
) : IKSdkBaseDto()
