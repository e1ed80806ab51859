package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Declares the activity subcomponent as a child of whichever component installs this module, which
 * is the activity-retained component. DisableInstallInCheck is required because the module has no
 * InstallIn annotation.
 */
@dagger.Module(
    subcomponents = AppClass_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
interface AppClass_HiltComponents$ActivityCBuilderModule {
  /**
   * Binds the concrete builder to Hilt's generic builder type.
   */
  @Binds
  ActivityComponentBuilder bind(AppClass_HiltComponents$ActivityC.Builder builder);
}
