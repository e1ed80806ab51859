/*
 * Implements o5.a_2 and keeps one SpActivity reference; it declares no methods of its own.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

public final class SpActivityHolder implements o5.a_2 {
    public final SpActivity activity;

    public SpActivityHolder(SpActivity spActivity) {
        this.activity = spActivity;
    }
}
