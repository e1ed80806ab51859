/*
 * Hilt installs this entry point on the ActivityComponent, which then offers
 * injectSettingsActivity2 to fill a SettingsActivity2's @Inject fields.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsActivity2_GeneratedInjector {
  void injectSettingsActivity2(SettingsActivity2 settingsActivity2);
}
