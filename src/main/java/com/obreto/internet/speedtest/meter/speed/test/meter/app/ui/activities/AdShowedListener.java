/*
 * Callback reporting, as a boolean, whether an open ad was shown.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

public interface AdShowedListener {
    void openAdShowed(boolean showed);
}
