package com.dortalor.android.sdk.data.dto.sdk

/** A custom-event (FairBid) ad: its priority [p], placement [unitValue] and load time-out. */
data class IKCustomEventData(var p: Int? = 0, var unitValue: String? = null, var timeOut: Long? = null)
