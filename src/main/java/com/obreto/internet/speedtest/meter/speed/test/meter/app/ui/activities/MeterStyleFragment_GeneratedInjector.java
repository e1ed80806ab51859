/*
 * Installed on the FragmentComponent, not an activity component, so injectMeterStyleFragment fills
 * MeterStyleFragment from bindings visible to fragments.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeterStyleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeterStyleFragment_GeneratedInjector {
  void injectMeterStyleFragment(MeterStyleFragment meterStyleFragment);
}
