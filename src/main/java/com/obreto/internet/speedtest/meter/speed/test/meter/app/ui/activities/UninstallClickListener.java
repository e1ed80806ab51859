/*
 * Handles three clicks on the uninstall screen by case number: 0 opens FragReplaceActivity for the
 * speed test, marked as coming from uninstall; 1 opens UninstallResultActivity; and any other
 * number calls the activity's back handling.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

public final class UninstallClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final UninstallActivity activity;

    public UninstallClickListener(UninstallActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (this.caseIndex) {
            case 0: {
                // setFlags replaces the intent's flags, so CLEAR_TOP is the only one set; if
                // FragReplaceActivity is already in the task, the activities above it are
                // finished.
                startActivitySafely(activity, (new Intent(activity.getActivity(), FragReplaceActivity.class)).putExtra("for_key", "for_speed_test_tap").putExtra("isFromUninstall", true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            }
            case 1: {
                startActivitySafely(activity, (new Intent(activity, UninstallResultActivity.class)));
                break;
            }
            default: {
                // Default covers 2 and every other unlisted number.
                activity.callBackPressed();
                break;
            }
        }

    }

    // Logs the call and skips it when there is no intent
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
