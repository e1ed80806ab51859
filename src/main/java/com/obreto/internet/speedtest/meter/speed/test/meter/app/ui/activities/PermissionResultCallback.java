/*
 * Handles activity results for the location-permission screen. Kinds 0 and 1 expect a Boolean
 * result, call openAdDismissed and then refresh the permission panel; any other kind only
 * refreshes the panel.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final BaseLocationPermissionActivity activity;

    public PermissionResultCallback(BaseLocationPermissionActivity baseLocationPermissionActivity, int i) {
        this.kind = i;
        this.activity = baseLocationPermissionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast and unboxing throw if the result is not a non-null Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.activity.openAdDismissed();
                this.activity.updatePermissionPanel();
                return;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                this.activity.openAdDismissed();
                this.activity.updatePermissionPanel();
                return;
            default:
                // This branch accepts a result of any type because it never reads it.
                this.activity.updatePermissionPanel();
                return;
        }
    }
}
