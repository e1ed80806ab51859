package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One ad unit of an adapter: its id, priority, how many loaded ads to cache and its label. */
@Parcelize
data class IKAdUnitDto(
    var adUnitId: String? = null,
    var adPriority: Int? = 0,
    var cacheSize: Int? = 1,
    /** The unit's label in the config; "preload" marks the unit a waterfall loads first. */
    var label: String? = null,
) : Parcelable
