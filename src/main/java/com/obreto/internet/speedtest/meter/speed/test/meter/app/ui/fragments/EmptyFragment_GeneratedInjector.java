/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * EmptyFragment is handed over for field injection by injectEmptyFragment.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmptyFragment.class
)
@GeneratedEntryPoint
public interface EmptyFragment_GeneratedInjector {
  void injectEmptyFragment(EmptyFragment emptyFragment);
}
