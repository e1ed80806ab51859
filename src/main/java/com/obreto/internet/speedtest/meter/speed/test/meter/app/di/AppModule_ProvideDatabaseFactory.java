/*
 * Dagger factory that supplies the AppDataBase that AppModule builds from the application Context.
 * Other factories here, such as those for TabsDao and AppBrowserHistoryTableDao, take a provider
 * of this database and call its get() when they need it. This class does not cache; each get()
 * calls provideDatabase again.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import android.content.Context;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase;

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
public final class AppModule_ProvideDatabaseFactory implements Factory<AppDataBase> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDataBase get() {
    // The Context is read from its provider only now, at the moment the database is asked for.
    return provideDatabase(appContextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new AppModule_ProvideDatabaseFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static AppDataBase provideDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(appContext));
  }
}
