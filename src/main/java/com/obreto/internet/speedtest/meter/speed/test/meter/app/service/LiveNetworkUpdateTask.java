/*
 * Timer task that, on each run, calls LiveNetworkMonitor.updateLiveNetwork with the monitor and
 * Context it was built with.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import android.content.Context;

import java.util.TimerTask;

public final class LiveNetworkUpdateTask extends TimerTask {
    /**
     * Passed to updateLiveNetwork as its Context argument, and it may be a different object from
     * the monitor.
     */
    public final Context context;

    public final LiveNetworkMonitor monitor;

    public LiveNetworkUpdateTask(LiveNetworkMonitor monitor, Context context) {
        super();
        this.monitor = monitor;
        this.context = context;
    }

    @Override
    public final void run() {
        LiveNetworkMonitor.updateLiveNetwork(this.monitor, this.context);
    }
}
