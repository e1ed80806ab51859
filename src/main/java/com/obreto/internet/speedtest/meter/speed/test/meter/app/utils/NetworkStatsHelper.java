/*
 * Provides thin static wrappers over NetworkStatsManager and a few other platform calls. Summary
 * queries return either one aggregated Bucket for the whole device or a NetworkStats that is read
 * entry by entry into a reusable Bucket. The start and end times follow the platform API and are
 * epoch milliseconds.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.RemoteException;

public abstract class NetworkStatsHelper {
    // network type 1 is ConnectivityManager.TYPE_WIFI
    public static NetworkStats.Bucket queryWifiDeviceSummary(NetworkStatsManager networkStatsManager, String subscriberId, long startTime, long endTime) throws RemoteException {
        return networkStatsManager.querySummaryForDevice(1, subscriberId, startTime, endTime);
    }

    /**
     * Returns a NetworkStats with one entry per usage bucket rather than a single total. Read it
     * through nextBucket.
     */
    public static NetworkStats queryWifiSummary(NetworkStatsManager networkStatsManager, String subscriberId, long startTime, long endTime) throws RemoteException {
        return networkStatsManager.querySummary(1, subscriberId, startTime, endTime);
    }

    /**
     * An empty Bucket meant to be filled in place by nextBucket and reused across entries.
     */
    public static NetworkStats.Bucket newBucket() {
        return new NetworkStats.Bucket();
    }

    // network type 0 is ConnectivityManager.TYPE_MOBILE
    public static NetworkStats.Bucket queryMobileDeviceSummary(NetworkStatsManager networkStatsManager, String subscriberId, long startTime, long endTime) throws RemoteException {
        return networkStatsManager.querySummaryForDevice(0, subscriberId, startTime, endTime);
    }

    public static NetworkStats queryMobileSummary(NetworkStatsManager networkStatsManager, String subscriberId, long startTime, long endTime) throws RemoteException {
        return networkStatsManager.querySummary(0, subscriberId, startTime, endTime);
    }

    /**
     * Overwrites the given bucket with the next entry. The platform's hasNextBucket on the same
     * NetworkStats tells callers when to stop.
     */
    public static void nextBucket(NetworkStats networkStats, NetworkStats.Bucket bucket) {
        networkStats.getNextBucket(bucket);
    }

    /**
     * Delegates directly to Drawable.setLayoutDirection. The drawable's boolean result is not
     * passed back.
     */
    public static void setLayoutDirection(Drawable drawable, int layoutDirection) {
        drawable.setLayoutDirection(layoutDirection);
    }



    public static void callGetActiveNetwork(ConnectivityManager connectivityManager) {
        connectivityManager.getActiveNetwork();
    }
}
