/*
 * Hilt installs this on the ActivityComponent, giving it injectShareSpeedResultActivity, which
 * sets the @Inject fields of a ShareSpeedResultActivity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareSpeedResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareSpeedResultActivity_GeneratedInjector {
  void injectShareSpeedResultActivity(ShareSpeedResultActivity shareSpeedResultActivity);
}
