/*
 * Passes an activity result to one of two static handlers on HomeActivity, chosen by the case
 * number given at construction; a result that is not an ActivityResult throws ClassCastException
 * at the cast.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class HomeResultCallback implements ActivityResultCallback {
    public final int caseIndex;
    public final HomeActivity activity;

    public HomeResultCallback(HomeActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;

    }

    @Override
    public final void onActivityResult(Object result) {
        // Only 0 selects the launcher handler; any other number goes to the permission handler.
        switch (this.caseIndex) {
            case 0: {
                ActivityResult it = (ActivityResult) result;
                HomeActivity.onLauncherResult(activity, it);
                break;
            }
            default: {
                ActivityResult it1 = (ActivityResult) result;
                HomeActivity.onPermissionResult(activity, it1);
                break;

            }
        }

    }
}
