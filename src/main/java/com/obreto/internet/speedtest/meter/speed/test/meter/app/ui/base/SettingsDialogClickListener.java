/*
 * Handles a dialog's buttons. The positive button opens the system app-details settings screen
 * through the host's permission launcher, so the result comes back to the host. The show and
 * negative callbacks do nothing.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class SettingsDialogClickListener implements DialogUtils.GeneralDialogClickListener {

    public final NotificationPermissionActivity host;

    public SettingsDialogClickListener(NotificationPermissionActivity host){
        this.host = host;
    }
    @Override
    public final void onShow(boolean isButtonEnabled) {

    }

    @Override
    public final void onPositiveClick() {

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.obreto.internet.speedtest.meter.speed.test.meter.app", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The launch happens only when some activity resolves the intent, and otherwise the click
        // has no effect. host.getActivity() must be non-null at this point.
        if (intent.resolveActivity(host.getActivity().getPackageManager()) != null) {
            host.getPermissionLauncher().launch(intent);
        }
    }

    @Override
    public final void onNegativeClick() {

    }
}
