/*
 * Supplies the KeySet flag for SpeedTestViewModel. get calls the static provide, which forwards to
 * KeyModule.provide and so always yields true. create returns a single instance from a nested
 * holder class, built the first time that holder is used.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpeedTestViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only on first access, which makes creation lazy and
  // thread-safe without explicit locking.
  private static final class KeyModuleProvideFactoryHolder {
    static final SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpeedTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
