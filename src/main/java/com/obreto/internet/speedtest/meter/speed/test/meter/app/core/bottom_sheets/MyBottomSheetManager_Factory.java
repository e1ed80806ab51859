/*
 * Assembles BottomSheets from six collaborators: a Context, the history and tabs adapters, the
 * history and tabs DAOs, and MyPref. The constructor stores one provider for each of them. get
 * resolves all six and passes them in a fixed order to newInstance, the only place in this class
 * that calls the BottomSheets constructor. The two create methods build the factory from either
 * Provider type and adapt javax.inject providers on the way in.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.core.bottom_sheets;

import android.content.Context;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.BrowserHistoryAdapter;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.core.adapters.TabsAdapter;

import app.coroutine.BottomSheets;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.AppBrowserHistoryTableDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyBottomSheetManager_Factory implements Factory<BottomSheets> {
  // Each field holds a provider rather than a value, so every dependency is resolved when get
  // runs, not when the factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<BrowserHistoryAdapter> webHistoryAdapterProvider;

  private final Provider<TabsAdapter> webTabsAdapterProvider;

  private final Provider<AppBrowserHistoryTableDao> historyTableDaoProvider;

  private final Provider<MyPref> prefProvider;

  private final Provider<TabsDao> tabsDaoProvider;

  // Only stores the providers without calling any of them, so none of the dependencies is created
  // here.
  public MyBottomSheetManager_Factory(Provider<Context> contextProvider,
      Provider<BrowserHistoryAdapter> webHistoryAdapterProvider,
      Provider<TabsAdapter> webTabsAdapterProvider,
      Provider<AppBrowserHistoryTableDao> historyTableDaoProvider, Provider<MyPref> prefProvider,
      Provider<TabsDao> tabsDaoProvider) {
    this.contextProvider = contextProvider;
    this.webHistoryAdapterProvider = webHistoryAdapterProvider;
    this.webTabsAdapterProvider = webTabsAdapterProvider;
    this.historyTableDaoProvider = historyTableDaoProvider;
    this.prefProvider = prefProvider;
    this.tabsDaoProvider = tabsDaoProvider;
  }

  @Override
  public BottomSheets get() {
    // Every call asks each of the six providers once, in the order context, history adapter, tabs
    // adapter, history DAO, preferences, tabs DAO, and builds a new BottomSheets. Any reuse of the
    // result is up to whoever holds this factory.
    return newInstance(contextProvider.get(), webHistoryAdapterProvider.get(), webTabsAdapterProvider.get(), historyTableDaoProvider.get(), prefProvider.get(), tabsDaoProvider.get());
  }

  public static MyBottomSheetManager_Factory create(Provider<Context> contextProvider,
      Provider<BrowserHistoryAdapter> webHistoryAdapterProvider,
      Provider<TabsAdapter> webTabsAdapterProvider,
      Provider<AppBrowserHistoryTableDao> historyTableDaoProvider, Provider<MyPref> prefProvider,
      Provider<TabsDao> tabsDaoProvider) {
    return new MyBottomSheetManager_Factory(contextProvider, webHistoryAdapterProvider, webTabsAdapterProvider, historyTableDaoProvider, prefProvider, tabsDaoProvider);
  }

  public static MyBottomSheetManager_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BrowserHistoryAdapter> webHistoryAdapterProvider,
      javax.inject.Provider<TabsAdapter> webTabsAdapterProvider,
      javax.inject.Provider<AppBrowserHistoryTableDao> historyTableDaoProvider,
      javax.inject.Provider<MyPref> prefProvider, javax.inject.Provider<TabsDao> tabsDaoProvider) {
    // Wraps each javax.inject provider separately with Providers.asDaggerProvider and keeps the
    // same six-argument order as the other overload.
    return new MyBottomSheetManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(webHistoryAdapterProvider), Providers.asDaggerProvider(webTabsAdapterProvider), Providers.asDaggerProvider(historyTableDaoProvider), Providers.asDaggerProvider(prefProvider), Providers.asDaggerProvider(tabsDaoProvider));
  }

  // Lets callers that already hold all six values build BottomSheets without going through
  // providers.
  public static BottomSheets newInstance(Context context, BrowserHistoryAdapter webHistoryAdapter,
      TabsAdapter webTabsAdapter, AppBrowserHistoryTableDao historyTableDao, MyPref pref,
      TabsDao tabsDao) {
    return new BottomSheets(context, webHistoryAdapter, webTabsAdapter, historyTableDao, pref, tabsDao);
  }
}
