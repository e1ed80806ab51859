/*
 * A single-method callback used to report that an ad was clicked.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

public interface OnBoardAdListener {
    void onAdClick();
}
