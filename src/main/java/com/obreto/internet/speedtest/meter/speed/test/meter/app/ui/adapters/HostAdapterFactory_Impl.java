/*
 * Implements HostAdapterFactory by passing the caller's Host straight to HostAdapter_Factory.get,
 * which adds an injected Activity and constructs the HostListAdapter. The static methods wrap one
 * implementation in an InstanceFactory, so that object is shared by every injection point.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters;

import adapters.Host;
import adapters.HostListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class HostAdapterFactory_Impl implements HostAdapterFactory {
  private final HostAdapter_Factory delegateFactory;

  public HostAdapterFactory_Impl(HostAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HostListAdapter create(Host host) {
    // A null host is forwarded unchanged, matching the Nullable parameter declared in the
    // interface.
    return delegateFactory.get(host);
  }

  public static Provider<HostAdapterFactory> createFactoryProvider(HostAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new HostAdapterFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<HostAdapterFactory> create(
      HostAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new HostAdapterFactory_Impl(delegateFactory));
  }
}
