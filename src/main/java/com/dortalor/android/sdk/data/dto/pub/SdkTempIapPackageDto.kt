package com.dortalor.android.sdk.data.dto.pub

/** A product bought moments ago, kept until the store's purchase list shows it ([time] in epoch ms). */
data class SdkTempIapPackageDto(
    val productId: String,
    val productType: String,
    val time: Long,
)
