/*
 * Entry point installed on Hilt's ActivityComponent. Through injectSignalStrengthDetailActivity
 * the component fills the @Inject fields of a SignalStrengthDetailActivity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignalStrengthDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignalStrengthDetailActivity_GeneratedInjector {
  void injectSignalStrengthDetailActivity(SignalStrengthDetailActivity signalStrengthDetailActivity);
}
