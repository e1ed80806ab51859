/*
 * Receiver bound to a single BlackHoleService. A broadcast whose networkType extra equals 1
 * reloads that service through BlackHoleServiceLauncher, using the service's own
 * InternetController.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.InternetController;

public final class NetworkTypeReceiver extends BroadcastReceiver {
    public final BlackHoleService service;

    public NetworkTypeReceiver(BlackHoleService blackHoleService) {
        this.service = blackHoleService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent, an absent extra or any value other than 1 (for example 0 or 8) does
        // nothing.
        if (intent != null && intent.hasExtra("networkType") && intent.getIntExtra("networkType", 8) == 1) {
            InternetController internetController = this.service.getInternetController();
            BlackHoleServiceLauncher.reloadBlackHole(null, this.service, internetController);
        }
    }
}
