/*
 * Hilt entry point installed in the fragment component; the component implements it, and calling
 * injectSpeedTestHomeFragment fills the injected fields of that fragment instance.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpeedTestHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpeedTestHomeFragment_GeneratedInjector {
  void injectSpeedTestHomeFragment(SpeedTestHomeFragment speedTestHomeFragment);
}
