/*
 * Builds the per-view-model component. Callers supply a SavedStateHandle and a ViewModelLifecycle.
 * build then checks both and creates a ViewModelComponentImpl whose five provider fields all draw
 * from the shared singleton component. Each provider is told by an index which view model to make.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl
        implements AppClass_HiltComponents.ViewModelC.Builder {
    /**
     * Shared by every provider created in build, so all view models resolve their dependencies
     * from the same singleton component.
     */
    public final SingletonComponentImpl component;
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl component, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.component = component;
    }


    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here with NullPointerException.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Each check throws IllegalStateException naming the missing type, so calling build before
        // both setters fails.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        final ViewModelComponentImpl impl = new ViewModelComponentImpl();
        // Index selects the view model and type 1 selects the view model table of
        // SingletonSwitchingProvider.
        impl.browserFragProvider = new SingletonSwitchingProvider(component, 0, 1);

        // Indices run from 0 to 4, one per field. Reusing or mistyping an index would make two
        // fields yield the same view model, or make one field yield the wrong one.
        impl.browserTabProvider = new SingletonSwitchingProvider(component, 1, 1);

        impl.historyProvider = new SingletonSwitchingProvider(component, 2, 1);

        impl.launcherProvider = new SingletonSwitchingProvider(component, 3, 1);

        impl.speedTestProvider = new SingletonSwitchingProvider(component, 4, 1);

        return impl;
    }


}
