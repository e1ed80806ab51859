/*
 * Entry point that Hilt installs on the ActivityComponent; that component then provides
 * injectShareSignalResultActivity to fill a ShareSignalResultActivity's @Inject fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareSignalResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareSignalResultActivity_GeneratedInjector {
  void injectShareSignalResultActivity(ShareSignalResultActivity shareSignalResultActivity);
}
