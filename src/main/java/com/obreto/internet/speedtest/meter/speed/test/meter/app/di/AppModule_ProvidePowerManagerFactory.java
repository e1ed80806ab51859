/*
 * Provides a PowerManager by calling AppModule.INSTANCE.providePowerManager with the application
 * Context. No Context is resolved at construction; each get() fetches one from appContextProvider
 * and passes it through the static providePowerManager.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier applies to the input Context. The Singleton scope is metadata,
 * and this class holds no instance.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvidePowerManagerFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvidePowerManagerFactory create(javax.inject.Provider<Context> provider) {
      // Uses Providers.asDaggerProvider to adapt a javax.inject.Provider.
      return new AppModule_ProvidePowerManagerFactory(Providers.asDaggerProvider(provider));
   }

   public static PowerManager providePowerManager(Context context) {
      // A null result from the module becomes a NullPointerException.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePowerManager(context));
   }

   public static AppModule_ProvidePowerManagerFactory create(Provider<Context> provider) {
      return new AppModule_ProvidePowerManagerFactory(provider);
   }

   @Override
   public PowerManager get() {
      return providePowerManager(this.appContextProvider.get());
   }
}
