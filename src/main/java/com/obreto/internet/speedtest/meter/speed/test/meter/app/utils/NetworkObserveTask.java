/*
 * A Function0 that, when invoked, returns the result of one of two static network-observation
 * methods. It passes them the stored ConnectivityManager and NetworkCallback.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;

public final class NetworkObserveTask implements Function0 {
    public final int selector;
    public final ConnectivityManager connectivityManager;
    /**
     * Stored as the general NetworkCallback type but cast to a specific subclass in invoke.
     * Passing another subclass throws ClassCastException when invoked.
     */
    public final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkObserveTask(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback, int i) {
        this.selector = i;
        this.connectivityManager = connectivityManager;
        this.networkCallback = networkCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return KtUtils$observeInternet$1.observeInternet$lambda$0(this.connectivityManager, (KtUtils$observeInternet$1$callback$1) this.networkCallback);
            // Every selector except 0 runs observeMyWifi$lambda$0.
            default:
                return KtUtils$observeMyWifi$1.observeMyWifi$lambda$0(this.connectivityManager, (KtUtils$observeMyWifi$1$callback$1) this.networkCallback);
        }
    }
}
