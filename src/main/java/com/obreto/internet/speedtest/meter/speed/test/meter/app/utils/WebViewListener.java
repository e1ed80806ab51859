/*
 * Declares one callback, startSplash, for implementers to supply.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

public interface WebViewListener {
    void startSplash();
}
