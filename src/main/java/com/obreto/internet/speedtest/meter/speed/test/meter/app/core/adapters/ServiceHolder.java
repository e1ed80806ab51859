/*
 * Keeps one shared BrowserHistoryDiffCallback, created when the class loads.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters;

public abstract class ServiceHolder {
    public static final BrowserHistoryDiffCallback INSTANCE = new BrowserHistoryDiffCallback();
}
