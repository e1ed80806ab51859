/*
 * Entry point that Hilt installs on the ActivityComponent so it can fill an SpActivity's @Inject
 * fields via injectSpActivity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpActivity_GeneratedInjector {
  void injectSpActivity(SpActivity spActivity);
}
