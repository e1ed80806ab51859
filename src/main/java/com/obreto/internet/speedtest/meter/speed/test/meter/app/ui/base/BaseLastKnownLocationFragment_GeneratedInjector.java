/*
 * Hilt entry point in FragmentComponent that declares one injection method for
 * BaseLastKnownLocationFragment, which the fragment component implements; OriginatingElement ties
 * it to that fragment class.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseLastKnownLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseLastKnownLocationFragment_GeneratedInjector {
  void injectBaseLastKnownLocationFragment(BaseLastKnownLocationFragment baseLastKnownLocationFragment);
}
