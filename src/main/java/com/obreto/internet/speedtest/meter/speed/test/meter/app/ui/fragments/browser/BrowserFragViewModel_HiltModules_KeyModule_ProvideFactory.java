/*
 * Dagger factory for the key module's map value: get and provide both return the result of
 * KeyModule.provide, which is true, and create hands out the single instance held by
 * KeyModuleFactoryHolder instead of building a new one.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BrowserFragViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrowserFragViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrowserFragViewModel_HiltModules.KeyModule.provide();
  }
}
