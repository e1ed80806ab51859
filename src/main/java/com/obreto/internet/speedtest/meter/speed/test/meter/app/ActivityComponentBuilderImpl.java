/*
 * Hilt builder for the activity component. An activity must be supplied through activity() before
 * build(). build() then creates a HiltActivityComponent that shares the singleton and retained
 * components passed in at construction.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements AppClass_HiltComponents.ActivityC.Builder {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl retainedC;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl retainedC) {
    this.singletonC = singletonC;
    this.retainedC = retainedC;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activityParam) {
    // A null activity throws NullPointerException at this point rather than at build time.
    this.activity = Preconditions.checkNotNull(activityParam);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws IllegalStateException if activity() was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new HiltActivityComponent(singletonC, retainedC, activity);
  }
}
