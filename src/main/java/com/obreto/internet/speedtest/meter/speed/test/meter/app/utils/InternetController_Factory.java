/*
 * Produces InternetController instances for Dagger, each wrapping the ConnectivityManager that
 * connectivityManagerProvider returns when get() runs. The class records Singleton scope in
 * metadata, yet get() constructs a fresh controller every time, so sharing one instance depends on
 * the caller caching it.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InternetController_Factory implements Factory<InternetController> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public InternetController_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InternetController get() {
    return newInstance(connectivityManagerProvider.get());
  }

  public static InternetController_Factory create(
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new InternetController_Factory(Providers.asDaggerProvider(connectivityManagerProvider));
  }

  public static InternetController_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new InternetController_Factory(connectivityManagerProvider);
  }

  /**
   * Static path straight to the constructor, skipping the provider; get() and any direct caller
   * both end here.
   */
  public static InternetController newInstance(ConnectivityManager connectivityManager) {
    return new InternetController(connectivityManager);
  }
}
