/*
 * An ad type with its width and height, all nullable and parcelled by @Parcelize.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IKAdSizeDto(var adType: String? = null, var width: Int? = null, var height: Int? = null) : Parcelable
