/*
 * Declares the Hilt entry point through which the activity component injects a
 * BaseLastKnownLocationActivity. @InstallIn(ActivityComponent.class) makes that component
 * implement this single inject method.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseLastKnownLocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseLastKnownLocationActivity_GeneratedInjector {
  void injectBaseLastKnownLocationActivity(BaseLastKnownLocationActivity baseLastKnownLocationActivity);
}
