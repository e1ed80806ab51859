/*
 * Dagger factory for the KeyModule marker boolean. get() and the static provide() both defer to
 * KeyModule.provide(), which returns true.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class LauncherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared holder instance instead of allocating one, since the factory keeps no
   * state.
   */
  public static LauncherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    // Keeps the value defined in one place, the module method.
    return LauncherViewModel_HiltModules.KeyModule.provide();
  }
}
