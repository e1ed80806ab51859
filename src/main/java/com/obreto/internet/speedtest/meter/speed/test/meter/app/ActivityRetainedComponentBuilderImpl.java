package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Hilt builder for the activity-retained component. A SavedStateHandleHolder must be set before
 * build(), yet the component it creates receives only the singleton component.
 */
public final class ActivityRetainedComponentBuilderImpl implements
    AppClass_HiltComponents.ActivityRetainedC.Builder {
  public final SingletonComponentImpl singletonC;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // A null holder throws NullPointerException at this point rather than at build time.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // This only checks that a holder was supplied. The holder itself is not passed on to the new
    // component.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonC);
  }
}
