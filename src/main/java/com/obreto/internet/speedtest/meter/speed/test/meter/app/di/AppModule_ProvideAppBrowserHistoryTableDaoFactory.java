/*
 * Dagger factory for the AppBrowserHistoryTableDao, which AppModule obtains from the AppDataBase.
 * get() asks the database provider, then calls the static provideAppBrowserHistoryTableDao, which
 * forwards to the module and rejects a null result. The static method lets a caller that already
 * holds the database skip the provider.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppBrowserHistoryTableDaoFactory implements Factory<AppBrowserHistoryTableDao> {
  private final Provider<AppDataBase> appDbProvider;

  public AppModule_ProvideAppBrowserHistoryTableDaoFactory(Provider<AppDataBase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public AppBrowserHistoryTableDao get() {
    return provideAppBrowserHistoryTableDao(appDbProvider.get());
  }

  public static AppModule_ProvideAppBrowserHistoryTableDaoFactory create(
      javax.inject.Provider<AppDataBase> appDbProvider) {
    // Adapts a javax.inject Provider to Dagger's own Provider type, so the field type stays the
    // same for both create overloads.
    return new AppModule_ProvideAppBrowserHistoryTableDaoFactory(Providers.asDaggerProvider(appDbProvider));
  }

  public static AppModule_ProvideAppBrowserHistoryTableDaoFactory create(
      Provider<AppDataBase> appDbProvider) {
    return new AppModule_ProvideAppBrowserHistoryTableDaoFactory(appDbProvider);
  }

  public static AppBrowserHistoryTableDao provideAppBrowserHistoryTableDao(AppDataBase appDb) {
    // Each call reaches the module again; this class does not keep the returned DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppBrowserHistoryTableDao(appDb));
  }
}
