/*
 * Pairs a store product id with its iapMode string.
 */
package com.meltato.android.sdk.model.dto

data class SdkIapPackageDto(
    val productId: String,
    val iapMode: String
)
