/*
 * Reports layout transition progress to LauncherActivity through y0: false when any transition
 * starts and true when it ends. The transition, container, view and type arguments are ignored, so
 * every transition this listener receives sets the same value.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LauncherTransitionListener implements LayoutTransition.TransitionListener {
    public final LauncherActivity activity;

    public LauncherTransitionListener(LauncherActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
        LauncherActivity.y0(this.activity, true);
    }

    @Override
    public final void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int i) {
        LauncherActivity.y0(this.activity, false);
    }
}
