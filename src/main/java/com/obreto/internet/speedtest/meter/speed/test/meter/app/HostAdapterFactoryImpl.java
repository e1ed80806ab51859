/*
 * Factory, obtained from SwitchingProvider, that builds a new HostListAdapter on each call. It
 * uses the activity from the provider's activity component and the given Host argument.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import adapters.Host;
import adapters.HostListAdapter;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters.HostAdapterFactory;

public final class HostAdapterFactoryImpl implements HostAdapterFactory {
  public final SwitchingProvider switchingProvider;

  public HostAdapterFactoryImpl(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public HostListAdapter create(Host list) {
    return new HostListAdapter(switchingProvider.activityC.activity, list);
  }
}
