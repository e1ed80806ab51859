/*
 * Makes each animation frame set the window's navigation bar color.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.animation.ValueAnimator;

public final class NavigationColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final LauncherActivity activity;

    public NavigationColorListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, such as color ARGB ints, or this cast throws.
        this.activity.getWindow().setNavigationBarColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
