/*
 * Hilt builder for fragment components. After a fragment is set, build creates a
 * FragmentComponentImpl that shares the singleton, retained and activity components given at
 * construction.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements AppClass_HiltComponents.FragmentC.Builder {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl retainedC;

  public final HiltActivityComponent activityC;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl retainedC, HiltActivityComponent activityC) {
    this.singletonC = singletonC;
    this.retainedC = retainedC;
    this.activityC = activityC;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragmentParam) {
    // A null fragment throws NullPointerException at this point rather than at build time.
    this.fragment = Preconditions.checkNotNull(fragmentParam);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // This only checks that fragment() was called. The fragment itself is not passed to
    // FragmentComponentImpl.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(singletonC, retainedC, activityC);
  }
}
