package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One mediation network in a config: its name (AdNetwork.value), keys, priorities and ad units. */
@Parcelize
data class IKAdapterDto(
    var adNetwork: String? = null,
    var appKey: String? = null,
    var label: String? = null,
    var showPriority: Int? = 0,
    var adPriority: Int? = 0,
    var cacheSize: Int? = 1,
    var enable: Boolean? = true,
    var enablePreload: Boolean? = true,
    var adData: ArrayList<IKAdUnitDto>? = null,
) : Parcelable {
    /** The first ad unit: the one a backup config is checked by. */
    val single get() = adData?.firstOrNull()
}
