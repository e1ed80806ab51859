/*
 * Handles a general dialog shown by SettingsActivity2. The positive button stores the notification
 * type given at construction and opens the system usage-access settings through the activity's
 * launcher, the negative button does nothing, and showing or hiding the dialog is reported to the
 * activity's open-ad callbacks.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.content.Intent;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.DialogUtils;

public final class SettingsDialogListener implements DialogUtils.GeneralDialogClickListener {
    public final SettingsActivity2 activity;
    public final int notificationType;

    public SettingsDialogListener(SettingsActivity2 activity, int i) {
        this.activity = activity;
        this.notificationType = i;

    }

    @Override
    public final void onPositiveClick() {
        SettingsActivity2 instance = activity;
        // Stored before anything is launched, even if launching is later skipped.
        instance.setNotificationType(notificationType);
        try {
            Intent dataUsageIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            // Launches only when some activity can handle the intent; any exception is caught and
            // ignored.
            if (dataUsageIntent.resolveActivity(activity.getPackageManager()) != null) {
                instance.getDataUsagePermissionLauncher().launch(dataUsageIntent);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onNegativeClick() {
    }

    @Override
    public final void onShow(boolean isShown) {
        SettingsActivity2 instance = activity;
        if (isShown) {
            instance.openAdShowed();
        } else {
            instance.openAdDismissed();
        }

    }
}
