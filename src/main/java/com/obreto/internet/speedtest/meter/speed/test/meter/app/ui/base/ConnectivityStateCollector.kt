/*
 * Handles each connectivity value for one activity. On the four excluded screens it cancels the
 * activity's netConnectionJob. Elsewhere a disconnect shows the connect-to-Wi-Fi dialog, guarded
 * by a flag in KtUtils shared across activities.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.KtUtils

class ConnectivityStateCollector(private val activity: BaseActivity) : (Boolean) -> Unit {

    override fun invoke(isConnected: Boolean) {
        if (activity.activityName != "Launcher" && activity.activityName != "FOR_Network_DETAIL" && activity.activityName != "for_conneceted_device" && activity.activityName != "SplashActivity") {
            if (!isConnected) {
                // Example: the values false, false, true, false show the dialog on the first and
                // fourth only, because the second finds the flag set and true clears it.
                if (!KtUtils.isDisocnnectDialogSHown) {
                    KtUtils.isDisocnnectDialogSHown = true
                    activity.dialogUtils.showConnectToWifiDialog(activity)
                }
            } else {
                KtUtils.isDisocnnectDialogSHown = false
            }
        } else {
            KtUtils.safeCancel(activity.netConnectionJob)
        }
    }
}
