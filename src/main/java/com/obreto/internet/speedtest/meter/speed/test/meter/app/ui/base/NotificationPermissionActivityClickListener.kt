/*
 * Adapts DialogUtils.GeneralDialogClickListener to NotificationPermissionActivity, keeping the
 * activity so the dialog's positive button can start its notification permission request.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils

class NotificationPermissionActivityClickListener(
    private val host: NotificationPermissionActivity
) : DialogUtils.GeneralDialogClickListener {
    /**
     * Showing and the negative button do nothing; only the positive button retries the runtime
     * permission request.
     */
    override fun onShow(isShow: Boolean) {
    }

    override fun onPositiveClick() {
        host.launchNotificationPermission()
    }

    override fun onNegativeClick() {
    }
}
