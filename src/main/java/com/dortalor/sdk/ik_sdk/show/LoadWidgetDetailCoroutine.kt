/*
 * Looks up the widget detail dto for a script name through the controller's data repository,
 * returning null when no repository is set.
 */
package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal suspend fun loadWidgetDetail(
    owner: AdController,
    scriptName: String,
): IKSdkProdWidgetDetailDto? {
    val repo = owner.dataRepository ?: return null
    return repo.findProdWidgetDetail(scriptName)
}
