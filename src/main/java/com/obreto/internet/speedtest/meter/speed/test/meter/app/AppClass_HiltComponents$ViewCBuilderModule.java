package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes the view component a child of the activity component.
 */
@dagger.Module(
    subcomponents = AppClass_HiltComponents$ViewC.class
)
@DisableInstallInCheck
interface AppClass_HiltComponents$ViewCBuilderModule {
  /**
   * Binds the concrete builder to Hilt's generic builder type.
   */
  @Binds
  ViewComponentBuilder bind(AppClass_HiltComponents$ViewC.Builder builder);
}
