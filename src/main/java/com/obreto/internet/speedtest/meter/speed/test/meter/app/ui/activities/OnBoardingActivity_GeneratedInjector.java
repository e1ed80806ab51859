/*
 * Entry point that Hilt installs on the ActivityComponent, which then exposes
 * injectOnBoardingActivity to set an OnBoardingActivity's @Inject fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
