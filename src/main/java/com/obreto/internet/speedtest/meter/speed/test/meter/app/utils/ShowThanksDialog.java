/*
 * Declares one callback, showThanks, which implementers supply.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

public interface ShowThanksDialog {
    void showThanks();
}
