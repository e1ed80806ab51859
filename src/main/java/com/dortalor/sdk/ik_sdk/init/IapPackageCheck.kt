/*
 * Runs the same IKUtils.isProductIAPAsync check for a single package.
 */
package com.dortalor.sdk.ik_sdk.init

import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.dortalor.android.sdk.utils.IKUtils

internal suspend fun IapPackageCheck(dto: SdkIapPackageDto) = IKUtils.isProductIAPAsync(dto)
