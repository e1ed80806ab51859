/*
 * Contract for a screen that must react to a back click.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

public interface BackNavigable {
    void onClickBack();
}
