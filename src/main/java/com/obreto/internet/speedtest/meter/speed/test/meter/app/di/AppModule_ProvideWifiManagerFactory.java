/*
 * Supplies the singleton WifiManager binding to Dagger. get() takes a Context from
 * appContextProvider and passes it to the static provideWifiManager, which delegates to the
 * AppModule singleton and throws if that returns null.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  /**
   * Each get() asks this provider for the context anew; the factory keeps no WifiManager of its
   * own.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideWifiManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(appContextProvider.get());
  }

  public static AppModule_ProvideWifiManagerFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    // Converts the javax.inject provider into Dagger's Provider type before storing it.
    return new AppModule_ProvideWifiManagerFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvideWifiManagerFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideWifiManagerFactory(appContextProvider);
  }

  public static WifiManager provideWifiManager(Context appContext) {
    // A null WifiManager from the module fails here, at the point of provision.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWifiManager(appContext));
  }
}
