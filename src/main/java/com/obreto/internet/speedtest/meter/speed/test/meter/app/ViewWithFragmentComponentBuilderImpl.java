/*
 * Collects the one required View and creates a ViewWithFragmentComponentImpl, in the same way as
 * ViewComponentBuilderImpl.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements AppClass_HiltComponents.ViewWithFragmentC.Builder {
    public View view;

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
        // Rejects null right away with NullPointerException.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        // Throws IllegalStateException when view was never set, for example when build is called
        // without a prior call to view.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentComponentImpl();
    }
}
