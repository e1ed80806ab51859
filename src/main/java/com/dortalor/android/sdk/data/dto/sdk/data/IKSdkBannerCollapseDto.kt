/*
 * A Room entity with the shared IKSdkBaseDto config columns and an idAuto key defaulting to 0.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class IKSdkBannerCollapseDto(
    @PrimaryKey var idAuto: Int = 0
) : IKSdkBaseDto()
