package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One screen's setting: whether the ad shows there and in which format. */
@Parcelize
data class IKSdkProdInterDetailDto(
    var screenName: String = "",
    var enable: Boolean? = true,
    var adFormat: String? = null,
) : Parcelable
