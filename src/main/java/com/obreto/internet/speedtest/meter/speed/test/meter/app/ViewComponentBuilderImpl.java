/*
 * Collects the one required View and then creates a ViewComponentImpl.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements AppClass_HiltComponents.ViewC.Builder {
    public View view;

    @Override
    public final ViewComponentBuilder view(View view) {
        // checkNotNull throws NullPointerException on a null view, so that fault shows up here
        // instead of at build.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewComponent build() {
        // Throws IllegalStateException if view was never set.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
