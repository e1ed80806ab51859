/*
 * Factory for KeyModule's key-set entry: get boxes the boolean from KeyModule.provide into a
 * Boolean. create returns the single instance kept in ProvideFactoryHolder instead of building a
 * new one, which works because the factory has no fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrowserTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrowserTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return BrowserTabViewModel_HiltModules.KeyModule.provide();
  }
}
