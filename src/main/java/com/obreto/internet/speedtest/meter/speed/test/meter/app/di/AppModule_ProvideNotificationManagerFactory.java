/*
 * Yields a NotificationManager by passing the application Context to
 * AppModule.INSTANCE.provideNotificationManager. The Context is fetched lazily in get(), and the
 * static provideNotificationManager holds the null check, so direct static callers get the same
 * guarantee as get().
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the Context parameter is qualified, with ApplicationContext. Singleton is metadata only;
 * this factory keeps no result between calls.
 */
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
   private final Provider<Context> appContextProvider;

   public AppModule_ProvideNotificationManagerFactory(Provider<Context> appContextProvider) {
      this.appContextProvider = appContextProvider;
   }

   public static AppModule_ProvideNotificationManagerFactory create(javax.inject.Provider<Context> provider) {
      // Wraps a javax.inject.Provider so it matches the stored dagger.internal.Provider.
      return new AppModule_ProvideNotificationManagerFactory(Providers.asDaggerProvider(provider));
   }

   public static NotificationManager provideNotificationManager(Context context) {
      // A null NotificationManager from the module is turned into a NullPointerException.
      return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationManager(context));
   }

   public static AppModule_ProvideNotificationManagerFactory create(Provider<Context> provider) {
      return new AppModule_ProvideNotificationManagerFactory(provider);
   }

   @Override
   public NotificationManager get() {
      return provideNotificationManager(this.appContextProvider.get());
   }
}
