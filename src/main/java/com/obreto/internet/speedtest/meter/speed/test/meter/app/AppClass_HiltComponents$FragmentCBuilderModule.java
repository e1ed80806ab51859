package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes the fragment component a child of the activity component, which installs this module.
 */
@dagger.Module(
    subcomponents = AppClass_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
interface AppClass_HiltComponents$FragmentCBuilderModule {
  /**
   * Binds the concrete builder to Hilt's generic builder type.
   */
  @Binds
  FragmentComponentBuilder bind(AppClass_HiltComponents$FragmentC.Builder builder);
}
