package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One ad unit of an adapter: its id, priority and how many loaded ads to cache. */
@Parcelize
data class IKAdUnitDto(
    var adUnitId: String? = null,
    var adPriority: Int? = 0,
    var cacheSize: Int? = 1,
) : Parcelable
