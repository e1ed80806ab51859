/*
 * Hilt entry point installed in the fragment component: the component implements this interface,
 * and injectInternetCheckMainFragment fills the injected members of the InternetCheckMainFragment
 * it is given.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = InternetCheckMainFragment.class)
@GeneratedEntryPoint
public interface InternetCheckMainFragment_GeneratedInjector {
  void injectInternetCheckMainFragment(InternetCheckMainFragment internetCheckMainFragment);
}
