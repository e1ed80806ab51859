/*
 * Declares the Hilt entry point through which the activity component injects a DataUsageActivity.
 * Installation in ActivityComponent makes that component supply this method.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataUsageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DataUsageActivity_GeneratedInjector {
  void injectDataUsageActivity(DataUsageActivity dataUsageActivity);
}
