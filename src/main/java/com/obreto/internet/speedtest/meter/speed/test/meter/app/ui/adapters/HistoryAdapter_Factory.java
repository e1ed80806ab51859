/*
 * Builds SpeedHistoryAdapter objects from an Activity provider: get() fetches the Activity and
 * hands it to newInstance, which calls the adapter constructor. It does not implement Factory, so
 * HistoryAdapterFactory_Impl calls its get() directly; the create overloads accept Dagger or
 * javax.inject providers.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.adapters;

import android.app.Activity;

import adapters.SpeedHistoryAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryAdapter_Factory {
  /**
   * Supplies the Activity passed to each adapter; it is read once per get() call.
   */
  private final Provider<Activity> mContextProvider;

  public HistoryAdapter_Factory(Provider<Activity> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public SpeedHistoryAdapter get() {
    return newInstance(mContextProvider.get());
  }

  public static HistoryAdapter_Factory create(Provider<Activity> mContextProvider) {
    return new HistoryAdapter_Factory(mContextProvider);
  }

  public static HistoryAdapter_Factory create(
      javax.inject.Provider<Activity> mContextProvider) {
    return new HistoryAdapter_Factory(Providers.asDaggerProvider(mContextProvider));
  }

  /**
   * Constructs a new adapter on every call, with no caching.
   */
  public static SpeedHistoryAdapter newInstance(Activity mContext) {
    return new SpeedHistoryAdapter(mContext);
  }
}
