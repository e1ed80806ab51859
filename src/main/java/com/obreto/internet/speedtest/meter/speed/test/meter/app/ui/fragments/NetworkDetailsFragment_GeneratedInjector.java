/*
 * Lets Hilt's fragment component inject a NetworkDetailsFragment through
 * injectNetworkDetailsFragment; the fields it fills are those listed in
 * NetworkDetailsFragment_MembersInjector.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NetworkDetailsFragment.class)
@GeneratedEntryPoint
public interface NetworkDetailsFragment_GeneratedInjector {
  void injectNetworkDetailsFragment(NetworkDetailsFragment networkDetailsFragment);
}
