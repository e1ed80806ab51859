/*
 * Suspends while IKUtils.isProductIAPAsync checks the package list and returns its result.
 */
package com.dortalor.sdk.ik_sdk.init

import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.dortalor.android.sdk.utils.IKUtils

internal suspend fun IapListCheck(dto: List<SdkIapPackageDto>) = IKUtils.isProductIAPAsync(dto)
