package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes the view model component a child of the retained component.
 */
@dagger.Module(
    subcomponents = AppClass_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
interface AppClass_HiltComponents$ViewModelCBuilderModule {
  /**
   * Binds the concrete builder to Hilt's generic builder type.
   */
  @Binds
  ViewModelComponentBuilder bind(AppClass_HiltComponents$ViewModelC.Builder builder);
}
