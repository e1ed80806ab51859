/*
 * Registers LauncherViewModel with Hilt's view model lookup through two modules. BindsModule puts
 * the instance into the ViewModelComponent map under its class key. KeyModule adds the same key to
 * the key set in ActivityRetainedComponent, which marks the class as a Hilt view model.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LauncherViewModel.class
)
public final class LauncherViewModel_HiltModules {
  private LauncherViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry comes from LauncherViewModel_Factory without
     * extra code here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LauncherViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LauncherViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LauncherViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the LauncherViewModel class key is what the key set
      // records.
      return true;
    }
  }
}
