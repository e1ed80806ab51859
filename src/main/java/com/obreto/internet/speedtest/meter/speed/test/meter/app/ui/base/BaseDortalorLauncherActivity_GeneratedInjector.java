/*
 * Exposes the method that Hilt's ActivityComponent, chosen by @InstallIn, implements to inject a
 * BaseDortalorLauncherActivity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject a BaseDortalorLauncherActivity instance.
 */
@OriginatingElement(
    topLevelClass = BaseDortalorLauncherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseDortalorLauncherActivity_GeneratedInjector {
  /**
   * Callers pass the activity to fill, and the component decides which value each injected field
   * receives.
   */
  void injectBaseDortalorLauncherActivity(BaseDortalorLauncherActivity baseDortalorLauncherActivity);
}
