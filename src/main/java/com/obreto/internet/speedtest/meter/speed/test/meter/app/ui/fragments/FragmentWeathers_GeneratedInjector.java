/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * FragmentWeathers instance is handed over for field injection by injectFragmentWeathers.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FragmentWeathers.class
)
@GeneratedEntryPoint
public interface FragmentWeathers_GeneratedInjector {
  void injectFragmentWeathers(FragmentWeathers fragmentWeathers);
}
