/*
 * Dagger factory for the ConnectivityManager that AppModule derives from the application Context.
 * The Context provider is fixed at construction, read on each get(), and its result passed to the
 * static provideConnectivityManager. This class does not apply the Singleton scope recorded in the
 * metadata; get() itself calls the module every time.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;
import android.net.ConnectivityManager;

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
public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideConnectivityManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Deferring the Context lookup to this point means building the factory does not touch the
    // Context.
    return provideConnectivityManager(appContextProvider.get());
  }

  public static AppModule_ProvideConnectivityManagerFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new AppModule_ProvideConnectivityManagerFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvideConnectivityManagerFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideConnectivityManagerFactory(appContextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context appContext) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConnectivityManager(appContext));
  }
}
