/*
 * Implements HistoryAdapterFactory by forwarding each create() call to a HistoryAdapter_Factory,
 * which builds the SpeedHistoryAdapter. The static methods wrap a single implementation in an
 * InstanceFactory, so every injection of HistoryAdapterFactory receives that same object while
 * each create() still constructs a new adapter.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters;

import adapters.SpeedHistoryAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class HistoryAdapterFactory_Impl implements HistoryAdapterFactory {
  private final HistoryAdapter_Factory delegateFactory;

  public HistoryAdapterFactory_Impl(HistoryAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpeedHistoryAdapter create() {
    return delegateFactory.get();
  }

  public static Provider<HistoryAdapterFactory> createFactoryProvider(HistoryAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new HistoryAdapterFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider, but typed as a javax.inject provider for callers that use that
   * interface.
   */
  public static javax.inject.Provider<HistoryAdapterFactory> create(
      HistoryAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new HistoryAdapterFactory_Impl(delegateFactory));
  }
}
