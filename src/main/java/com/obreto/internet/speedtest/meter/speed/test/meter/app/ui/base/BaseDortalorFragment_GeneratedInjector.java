package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject a BaseDortalorFragment instance.
 */
@OriginatingElement(
    topLevelClass = BaseDortalorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseDortalorFragment_GeneratedInjector {
  void injectBaseDortalorFragment(BaseDortalorFragment baseDortalorFragment);
}
