package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes the service component a child of the singleton component.
 */
@dagger.Module(
    subcomponents = AppClass_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
interface AppClass_HiltComponents$ServiceCBuilderModule {
  /**
   * Binds the concrete builder to Hilt's generic builder type.
   */
  @Binds
  ServiceComponentBuilder bind(AppClass_HiltComponents$ServiceC.Builder builder);
}
