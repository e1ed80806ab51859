/*
 * Declares the Hilt entry point through which the activity component injects a
 * HistoryDetailActivity. @InstallIn(ActivityComponent.class) ties it to that component.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HistoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HistoryDetailActivity_GeneratedInjector {
  void injectHistoryDetailActivity(HistoryDetailActivity historyDetailActivity);
}
