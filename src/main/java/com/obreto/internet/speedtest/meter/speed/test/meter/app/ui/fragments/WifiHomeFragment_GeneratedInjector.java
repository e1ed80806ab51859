/*
 * Declares a Hilt entry point installed in the fragment component, whose single method Hilt's
 * generated component implements to inject a WifiHomeFragment.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WifiHomeFragment.class
)
public interface WifiHomeFragment_GeneratedInjector {
  void injectWifiHomeFragment(WifiHomeFragment wifiHomeFragment);
}
