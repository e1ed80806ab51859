/*
 * Passes an activity result to one of three static handlers on SettingsActivity2 chosen by the
 * case number: 0 launcher, 1 permission, anything else settings. A result that is not an
 * ActivityResult throws ClassCastException at the cast.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SettingsLauncherCallback implements ActivityResultCallback {
    public final int caseIndex;
    public final SettingsActivity2 activity;

    public SettingsLauncherCallback(SettingsActivity2 activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.caseIndex) {
            case 0: {
                ActivityResult it = (ActivityResult) result;
                SettingsActivity2.onLauncherResult(activity, it);
                break;
            }
            case 1: {
                ActivityResult it1 = (ActivityResult) result;
                SettingsActivity2.onPermissionResult(activity, it1);
                break;
            }
            // Covers 2 and every other unlisted number, including negatives.
            default: {
                ActivityResult it2 = (ActivityResult) result;
                SettingsActivity2.onSettingsResult(activity, it2);
                break;
            }
        }

    }
}
