/*
 * Dagger factory that hands out the TabsDao taken from the AppDataBase. The database comes from
 * the provider passed in and is resolved each time get() runs. It is then passed to
 * AppModule.getTabsDao, whose result is checked for null.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.di;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.AppDataBase;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao;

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
public final class AppModule_GetTabsDaoFactory implements Factory<TabsDao> {
  /**
   * Fetched lazily: the database is not requested until the first get() call.
   */
  private final Provider<AppDataBase> appDbProvider;

  public AppModule_GetTabsDaoFactory(Provider<AppDataBase> appDbProvider) {
    this.appDbProvider = appDbProvider;
  }

  @Override
  public TabsDao get() {
    return getTabsDao(appDbProvider.get());
  }

  public static AppModule_GetTabsDaoFactory create(
      javax.inject.Provider<AppDataBase> appDbProvider) {
    return new AppModule_GetTabsDaoFactory(Providers.asDaggerProvider(appDbProvider));
  }

  public static AppModule_GetTabsDaoFactory create(Provider<AppDataBase> appDbProvider) {
    return new AppModule_GetTabsDaoFactory(appDbProvider);
  }

  public static TabsDao getTabsDao(AppDataBase appDb) {
    // A null DAO from the module causes an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getTabsDao(appDb));
  }
}
