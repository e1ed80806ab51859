package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes the retained component a child of the singleton component. DisableInstallInCheck is needed
 * because there is no InstallIn.
 */
@dagger.Module(
    subcomponents = AppClass_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
interface AppClass_HiltComponents$ActivityRetainedCBuilderModule {
  /**
   * Binds the concrete builder to Hilt's generic builder type.
   */
  @Binds
  ActivityRetainedComponentBuilder bind(
      AppClass_HiltComponents$ActivityRetainedC.Builder builder);
}
