/*
 * Dialog listener whose positive button asks the host fragment to launch the notification
 * permission request; the negative button and show callbacks do nothing, and it keeps no state
 * beyond the host reference.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class NotificationPermissionClickListener implements DialogUtils.GeneralDialogClickListener {
    public final NotificationPermissionFragment host;

    public NotificationPermissionClickListener(NotificationPermissionFragment host) {
        this.host = host;
    }

    @Override
    public void onPositiveClick() {
        host.launchNotificationPermission();
    }

    @Override
    public void onNegativeClick() {
        // no-op
    }

    @Override
    public void onShow(boolean show) {
        // no-op
    }
}
