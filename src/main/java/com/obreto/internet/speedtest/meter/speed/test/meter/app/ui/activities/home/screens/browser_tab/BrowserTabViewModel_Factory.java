/*
 * Dagger factory for BrowserTabViewModel, built from a GetSuggestions and a TabsDao. get pulls one
 * value from each provider when called and passes both to newInstance, the only place the
 * constructor is called. The two create overloads differ only in whether javax.inject providers
 * must first be wrapped.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.TabsDao;

import repository.GetSuggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserTabViewModel_Factory implements Factory<BrowserTabViewModel> {
  private final Provider<GetSuggestions> suggestionsProvider;

  private final Provider<TabsDao> tabsDaoProvider;

  public BrowserTabViewModel_Factory(Provider<GetSuggestions> suggestionsProvider,
      Provider<TabsDao> tabsDaoProvider) {
    this.suggestionsProvider = suggestionsProvider;
    this.tabsDaoProvider = tabsDaoProvider;
  }

  @Override
  public BrowserTabViewModel get() {
    return newInstance(suggestionsProvider.get(), tabsDaoProvider.get());
  }

  public static BrowserTabViewModel_Factory create(
      Provider<GetSuggestions> suggestionsProvider, Provider<TabsDao> tabsDaoProvider) {
    return new BrowserTabViewModel_Factory(suggestionsProvider, tabsDaoProvider);
  }

  /**
   * Static so the view model can also be built from ready values without any provider.
   */
  public static BrowserTabViewModel newInstance(GetSuggestions suggestions, TabsDao tabsDao) {
    return new BrowserTabViewModel(suggestions, tabsDao);
  }

/**
 * Wraps javax.inject providers with Providers.asDaggerProvider so they fit the constructor's
 * Dagger Provider parameters.
 */
public static BrowserTabViewModel_Factory create(
    javax.inject.Provider<GetSuggestions> suggestionsProvider, javax.inject.Provider<TabsDao> tabsDaoProvider) {
  return new BrowserTabViewModel_Factory(Providers.asDaggerProvider(suggestionsProvider), Providers.asDaggerProvider(tabsDaoProvider));
}
}
