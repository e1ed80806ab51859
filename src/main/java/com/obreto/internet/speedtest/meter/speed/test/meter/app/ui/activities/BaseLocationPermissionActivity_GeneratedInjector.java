/*
 * Declares the Hilt entry point that the activity component implements in order to inject a
 * BaseLocationPermissionActivity. @InstallIn(ActivityComponent.class) ties this one inject method
 * to that component.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseLocationPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseLocationPermissionActivity_GeneratedInjector {
  void injectBaseLocationPermissionActivity(BaseLocationPermissionActivity baseLocationPermissionActivity);
}
