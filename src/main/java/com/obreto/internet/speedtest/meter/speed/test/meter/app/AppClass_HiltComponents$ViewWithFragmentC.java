package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View component for views inside fragments. It shares ViewScoped with ViewC but can also see
 * fragment bindings.
 */
@Subcomponent
@ViewScoped
public abstract class AppClass_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent,
    GeneratedComponent {
  /**
   * Builder used when an injected view's context comes from a fragment.
   */
  @Subcomponent.Builder
  public interface Builder extends ViewWithFragmentComponentBuilder {
  }
}
