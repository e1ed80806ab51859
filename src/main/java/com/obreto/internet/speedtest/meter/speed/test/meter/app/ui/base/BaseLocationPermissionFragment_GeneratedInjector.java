/*
 * Hilt entry point in FragmentComponent whose single method lets the fragment component inject a
 * BaseLocationPermissionFragment; OriginatingElement records that fragment as its originating
 * class.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseLocationPermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseLocationPermissionFragment_GeneratedInjector {
  void injectBaseLocationPermissionFragment(
      BaseLocationPermissionFragment baseLocationPermissionFragment);
}
