/*
 * Sends a click on the Wi-Fi device detail screen to one of two static handlers on
 * WifiDeviceDetailActivity, passing the activity and the clicked view; case 0 picks the back
 * handler, and any other number picks the router handler.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import android.view.View;

public final class WifiDeviceClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final WifiDeviceDetailActivity activity;

    public WifiDeviceClickListener(WifiDeviceDetailActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0: {
                WifiDeviceDetailActivity.handleBackClick(activity, v);
                break;

            }
            default: {
                WifiDeviceDetailActivity.handleRouterClick(activity, v);
                break;

            }
        }
    }
}
