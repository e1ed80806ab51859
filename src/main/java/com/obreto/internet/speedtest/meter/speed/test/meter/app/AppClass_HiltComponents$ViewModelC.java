package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.HistoryViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragViewModel_HiltModules;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Per-view-model component, a child of the retained component. Each BindsModule maps a view model
 * into the map used by HiltViewModelFactory. A view model must have both its KeyModule in the
 * retained component and its BindsModule here to be created.
 */
@Subcomponent(
    modules = {
      LauncherViewModel_HiltModules.BindsModule.class,
      BrowserFragViewModel_HiltModules.BindsModule.class,
      BrowserTabViewModel_HiltModules.BindsModule.class,
      HistoryViewModel_HiltModules.BindsModule.class,
      SpeedTestViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class
    }
)
@ViewModelScoped
public abstract class AppClass_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  // Builder that HiltViewModelFactory uses to create a fresh component for each view model
  // instance.
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
