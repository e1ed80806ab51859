/*
 * Factory, obtained from SwitchingProvider, that builds a new SpeedHistoryAdapter on each create
 * call. It passes the activity held by the provider's activity component.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import adapters.SpeedHistoryAdapter;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters.HistoryAdapterFactory;

public final class HistoryAdapterFactoryImpl implements HistoryAdapterFactory {
  public final SwitchingProvider switchingProvider;

  public HistoryAdapterFactoryImpl(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public SpeedHistoryAdapter create() {
    return new SpeedHistoryAdapter(switchingProvider.activityC.activity);
  }
}
