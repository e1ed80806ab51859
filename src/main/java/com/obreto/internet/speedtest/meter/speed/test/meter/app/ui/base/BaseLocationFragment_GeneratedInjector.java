/*
 * Hilt entry point installed in FragmentComponent; its one method is how the fragment component
 * injects a BaseLocationFragment, and OriginatingElement links it to that class.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseLocationFragment_GeneratedInjector {
  void injectBaseLocationFragment(BaseLocationFragment baseLocationFragment);
}
