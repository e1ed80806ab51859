package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes this view component a child of the fragment component.
 */
@dagger.Module(
    subcomponents = AppClass_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
interface AppClass_HiltComponents$ViewWithFragmentCBuilderModule {
  /**
   * Binds the concrete builder to Hilt's generic builder type.
   */
  @Binds
  ViewWithFragmentComponentBuilder bind(
      AppClass_HiltComponents$ViewWithFragmentC.Builder builder);
}
