package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View component for views hosted directly by an activity. It can see activity bindings but not
 * fragment ones.
 */
@Subcomponent
@ViewScoped
public abstract class AppClass_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  /**
   * Builder that Hilt's view component manager uses for each injected view.
   */
  @Subcomponent.Builder
  public interface Builder extends ViewComponentBuilder {
  }
}
