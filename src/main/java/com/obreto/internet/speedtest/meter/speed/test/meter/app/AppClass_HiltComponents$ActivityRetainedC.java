package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.SpeedTestViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.LauncherViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.history.HistoryViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.home.screens.browser_tab.BrowserTabViewModel_HiltModules;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragViewModel_HiltModules;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Parent of the activity component, kept across configuration changes. The KeyModule entries
 * register which classes are Hilt view models. The ViewModel builder module lets view models get
 * their own child component. A view model added without its KeyModule here is not found by the
 * factory.
 */
@Subcomponent(
    modules = {
      AppClass_HiltComponents$ActivityCBuilderModule.class,
      AppClass_HiltComponents$ViewModelCBuilderModule.class,
      LauncherViewModel_HiltModules.KeyModule.class,
      BrowserFragViewModel_HiltModules.KeyModule.class,
      BrowserTabViewModel_HiltModules.KeyModule.class,
      HistoryViewModel_HiltModules.KeyModule.class,
      SpeedTestViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class
    }
)
@ActivityRetainedScoped
public abstract class AppClass_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // Builder that Hilt's retained component manager uses once per retained activity scope.
  // ActivityRetainedScoped bindings survive rotation but not activity finish.
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
