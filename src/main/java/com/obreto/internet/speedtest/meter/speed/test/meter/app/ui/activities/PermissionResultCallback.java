package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Kind 0 carries the fine permission result and kind 1 the coarse one, both as Boolean. Every
 * other kind carries an ActivityResult from the settings screen.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final BaseLocationPermissionActivity activity;

    public PermissionResultCallback(BaseLocationPermissionActivity baseLocationPermissionActivity, int i) {
        this.kind = i;
        this.activity = baseLocationPermissionActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // A null result throws NullPointerException on unboxing, as in case 1.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BaseLocationPermissionActivity.onFinePermissionResult(this.activity, booleanValue);
                return;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                BaseLocationPermissionActivity.onCoursePermissionResult(this.activity, booleanValue2);
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                BaseLocationPermissionActivity.onSettingsActivityResult(this.activity, activityResult);
                return;
        }
    }
}
