/*
 * On each timer run, checks the monitor's two notification preferences. With both off, it cancels
 * the monitor's update and stop timer tasks, clears its notification, and stops the foreground
 * state and the service. With either one on, it calls updateLiveNetwork instead.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import android.content.Intent;

import java.util.TimerTask;

public final class LiveNetworkStopTask extends TimerTask {
    public final LiveNetworkMonitor monitor;

    public LiveNetworkStopTask(LiveNetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        LiveNetworkMonitor monitor = this.monitor;
        // Both notifications are off: stop the timers and the service, otherwise keep updating
        if (!monitor.myPref.isLiveSpeedNotification() &&
                !monitor.myPref.isDataUsageNotificationEnable()) {
            // A failure while cancelling or clearing is only printed, so the service is still
            // stopped below.
            try {
                LiveNetworkMonitor.getLiveNetworkTimerTask(monitor).cancel();
                LiveNetworkMonitor.getLiveNetworkStopTimerTask(monitor).cancel();
                LiveNetworkMonitor.clearNotification(monitor);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            monitor.stopForeground(true);
            monitor.stopSelf();
            monitor.stopService(new Intent(monitor, LiveNetworkStopTask.class));
        } else {
            // The monitor doubles as the Context argument.
            LiveNetworkMonitor.updateLiveNetwork(monitor, monitor);
        }
    }
}
