/*
 * Registers SpeedTestViewModel with Hilt in two halves keyed by the same class. BindsModule puts
 * the view model into the ViewModel map of the view-model component. KeyModule puts a true flag
 * into the key set of the activity-retained component.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SpeedTestViewModel.class
)
public final class SpeedTestViewModel_HiltModules {
  /**
   * The private constructor blocks instances; only the nested modules are used.
   */
  private SpeedTestViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SpeedTestViewModel.class)
    public abstract ViewModel binds(SpeedTestViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is always true and serves only to mark the class key as present in the key set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SpeedTestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
