/*
 * Registers BrowserTabViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, binds it into the ViewModel map under its lazy class key. KeyModule, in the
 * activity-retained component, adds the same class key to the key set with the value true.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab;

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

/**
 * Module for binding BrowserTabViewModel
 */
@OriginatingElement(
    topLevelClass = BrowserTabViewModel.class
)
public final class BrowserTabViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated outside itself; it only
   * groups the two nested modules.
   */
  private BrowserTabViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BrowserTabViewModel.class)
    public abstract ViewModel binds(BrowserTabViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BrowserTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
