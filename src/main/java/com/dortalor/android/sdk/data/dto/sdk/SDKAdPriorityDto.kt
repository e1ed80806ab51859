package com.dortalor.android.sdk.data.dto.sdk

/** Which network won a load and with which priorities. */
data class SDKAdPriorityDto(var adNetwork: String? = null, var adPriority: Int = 0, var showPriority: Int = 0)
