/*
 * Sends one package, built from packageId and type, to ProductLoader.load as a one-item list.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.meltato.android.sdk.model.dto.SdkIapPackageDto

internal class SendIapPackages(
    private val packageId: String,
    private val type: String,
) {
    suspend fun send() {
        ProductLoader.load(listOf(SdkIapPackageDto(packageId, type)))
    }
}
