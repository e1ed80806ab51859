/*
 * Dialog listener whose positive button opens the system app-details settings screen for the
 * package named in the Uri, launched through the host fragment's permission launcher; the negative
 * button and show callbacks do nothing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.content.Intent;
import android.net.Uri;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class AppSettingsClickListener implements DialogUtils.GeneralDialogClickListener {
    public final NotificationPermissionFragment host;

    public AppSettingsClickListener(NotificationPermissionFragment host) {
        this.host = host;
    }

    @Override
    public void onPositiveClick() {
        final Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", "com.obreto.internet.speedtest.meter.speed.test.meter.app", null));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // resolveActivity returns null when no activity on the device handles this intent; in that
        // case the click does nothing instead of launching.
        if (intent.resolveActivity(host.getMContext().getPackageManager()) != null) {
            host.getPermissionLauncher().launch(intent);
        }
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
