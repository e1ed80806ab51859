/*
 * Holds the five view model providers that ViewModelComponentBuilderImpl.build fills in, and
 * exposes them as the map used to look up view models by class. getHiltViewModelMap pairs each
 * view model's lazy class key name with its provider and wraps the result in LazyClassKeyMap. The
 * assisted map stays empty.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import com.google.common.collect.ImmutableMap;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/** Impl of ViewModelComponent containing actual providers and bindings. */
public final class ViewModelComponentImpl extends AppClass_HiltComponents.ViewModelC {
  /**
   * Null until ViewModelComponentBuilderImpl.build assigns it. ImmutableMap.of rejects null
   * values, so getHiltViewModelMap throws NullPointerException if it is called before then.
   */
  public SingletonSwitchingProvider browserFragProvider;

  public SingletonSwitchingProvider browserTabProvider;

  public SingletonSwitchingProvider historyProvider;

  public SingletonSwitchingProvider launcherProvider;

  public SingletonSwitchingProvider speedTestProvider;



  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Empty, so no view model is served through the assisted path.
    return ImmutableMap.of();
  }

  @Override
  public final Map getHiltViewModelMap() {
    // LazyClassKeyMap keys entries by class name strings, so a lookup with a view model Class
    // matches by its name. A new map is built on each call, and a duplicate name would make
    // ImmutableMap.of throw.
    return LazyClassKeyMap.of(ImmutableMap.of(
        BrowserFragViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, browserFragProvider,
        BrowserTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, browserTabProvider,
        HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, historyProvider,
        LauncherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, launcherProvider,
        SpeedTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, speedTestProvider));
  }
}
