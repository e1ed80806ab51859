/*
 * Dagger factory for the Notification that AppModule builds from the application Context. get()
 * fetches the Context from the stored provider and calls provideBlackServiceNotification, which
 * throws if the module hands back null.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.app.Notification;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named qualifier belongs to the Notification binding and ApplicationContext belongs to the
 * Context input, so consumers must ask for this Notification by that name.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideBlackServiceNotificationFactory implements Factory<Notification> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideBlackServiceNotificationFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Notification get() {
    return provideBlackServiceNotification(appContextProvider.get());
  }

  public static AppModule_ProvideBlackServiceNotificationFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new AppModule_ProvideBlackServiceNotificationFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvideBlackServiceNotificationFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideBlackServiceNotificationFactory(appContextProvider);
  }

  public static Notification provideBlackServiceNotification(Context appContext) {
    // Nothing is cached here, so each get() yields whatever the module returns for that call.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBlackServiceNotification(appContext));
  }
}
