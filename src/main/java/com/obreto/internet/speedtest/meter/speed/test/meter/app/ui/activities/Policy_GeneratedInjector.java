/*
 * Installs injectPolicy on Hilt's ActivityComponent so that component can fill the @Inject fields
 * of a Policy activity.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Policy.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Policy_GeneratedInjector {
  void injectPolicy(Policy policy);
}
