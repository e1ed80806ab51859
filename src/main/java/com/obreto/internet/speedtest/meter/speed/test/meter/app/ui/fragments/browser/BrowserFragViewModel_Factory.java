/*
 * Dagger factory that builds a BrowserFragViewModel from a history DAO and a tabs DAO. Providers
 * for both are held from construction, and each get pulls a value from each provider and passes
 * them to the view model's constructor through newInstance. The two create overloads differ only
 * in accepting javax.inject providers, which are wrapped as Dagger providers first.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserFragViewModel_Factory implements Factory<BrowserFragViewModel> {
  private final Provider<AppBrowserHistoryTableDao> historyTableDaoProvider;

  private final Provider<TabsDao> tabsDaoProvider;

  public BrowserFragViewModel_Factory(Provider<AppBrowserHistoryTableDao> historyTableDaoProvider,
      Provider<TabsDao> tabsDaoProvider) {
    this.historyTableDaoProvider = historyTableDaoProvider;
    this.tabsDaoProvider = tabsDaoProvider;
  }

  @Override
  public BrowserFragViewModel get() {
    // Nothing is cached here: each get builds a new view model, and whether the DAOs are shared
    // depends on the providers.
    return newInstance(historyTableDaoProvider.get(), tabsDaoProvider.get());
  }

  public static BrowserFragViewModel_Factory create(
      javax.inject.Provider<AppBrowserHistoryTableDao> historyTableDaoProvider,
      javax.inject.Provider<TabsDao> tabsDaoProvider) {
    return new BrowserFragViewModel_Factory(Providers.asDaggerProvider(historyTableDaoProvider), Providers.asDaggerProvider(tabsDaoProvider));
  }

  public static BrowserFragViewModel_Factory create(
      Provider<AppBrowserHistoryTableDao> historyTableDaoProvider,
      Provider<TabsDao> tabsDaoProvider) {
    return new BrowserFragViewModel_Factory(historyTableDaoProvider, tabsDaoProvider);
  }

  /**
   * Static, so callers already holding both DAOs can build the view model without a factory
   * instance.
   */
  public static BrowserFragViewModel newInstance(AppBrowserHistoryTableDao historyTableDao,
      TabsDao tabsDao) {
    return new BrowserFragViewModel(historyTableDao, tabsDao);
  }
}
