/*
 * Holds an activity, screen, error and show callback so a later suspend call can pass them
 * unchanged to AdManager.reportShowError.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class ReportAdShowErrorCoroutine(
    val activity: Activity,
    val screen: String,
    private val error: IKAdError,
    private val listener: com.dortalor.sdk.ik_sdk.listener.AdShowCallback
) {
    suspend fun run() {
        AdManager.reportShowError(activity = activity, screen = screen, error = error, listener = listener)
    }
}
