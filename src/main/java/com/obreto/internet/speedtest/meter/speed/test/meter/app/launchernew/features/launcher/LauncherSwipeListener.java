/*
 * Drives launcher chrome from a swipe. Progress slides the dock and page indicator out of view and
 * fades the overlay. Landing on a new page updates the current page, the animator, the insets
 * controller and the suggested apps.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.animation.ValueAnimator;

import widgets.SwipeCallback;

public final class LauncherSwipeListener implements SwipeCallback {
    public final LauncherActivity activity;
    public final ValueAnimator animator;
    /**
     * Stays true until the first onSwipe. Until then each progress update marks the layout as
     * unchanged.
     */
    public boolean initial;

    public LauncherSwipeListener(LauncherActivity launcherActivity, ValueAnimator valueAnimator) {
        this.activity = launcherActivity;
        this.animator = valueAnimator;
        this.initial = true;
    }

    @Override // widgets.SwipeCallback
    public final void onSwipeProgress(int i) {
        // Fraction of the swipe range covered. With swipeRange 1000 and i 250, f is 0.25.
        float f = ((float) i) / ((float) LauncherActivity.getDeviceProfile(this.activity).swipeRange);
        // Values within 0.001 of either end snap to exactly 1 or 0. Out-of-range input snaps as
        // well, so f is always 0, 1 or strictly between them.
        if (f >= 0.999d) {
            f = 1.0f;
        }
        if (f <= 0.001d) {
            f = 0.0f;
        }
        // f 0 pushes the dock and indicator down by their full combined height, and f 1 leaves
        // them in place. With heights 200 and 40 and f 0.25, the shift is 0.75 × 240 = 180.
        float height = (1.0f - f) * ((float) (LauncherActivity.getDock(this.activity).getHeight() + LauncherActivity.getIndicatorLayout(this.activity).getHeight()));
        LauncherActivity.getDock(this.activity).setTranslationY(height);
        LauncherActivity.getIndicatorLayout(this.activity).setTranslationY(height);
        if (i >= 0 && i < LauncherActivity.getDeviceProfile(this.activity).swipeRange) {
            // Alpha falls linearly from 1 at i 0, and i 250 of 1000 gives 0.75. i outside 0 to
            // swipeRange leaves alpha unchanged, which also avoids a negative value.
            LauncherActivity.getFadeView(this.activity).setAlpha(((float) (LauncherActivity.getDeviceProfile(this.activity).swipeRange - i)) / ((float) LauncherActivity.getDeviceProfile(this.activity).swipeRange));
        }
        if (this.initial) {
            LauncherActivity.setLayoutChanged(this.activity, false);
        }
    }

    @Override // widgets.SwipeCallback
    public final void onSwipe(int i) {
        this.initial = false;
        // The overlay stays opaque on page 0 or while the folder window is visible (0 is
        // View.VISIBLE). Otherwise it becomes transparent.
        LauncherActivity.getFadeView(this.activity).setAlpha(i == 0 || LauncherActivity.getFolderWindow(this.activity).getVisibility() == 0 ? 1.0f : 0.0f);
        if (LauncherActivity.getCurrentPage(this.activity) != i) {
            int previousPage = LauncherActivity.getCurrentPage(this.activity);
            LauncherActivity.setCurrentPage(this.activity, i);
            // Cancelling first stops any running animation before it is restarted or reversed.
            // Page changes that do not involve page 0 leave the animator stopped.
            this.animator.cancel();
            if (LauncherActivity.getCurrentPage(this.activity) == 0) {
                this.animator.start();
                this.activity.refreshSuggestedApps(LauncherActivity.getSuggestedAppsHost(this.activity), LauncherActivity.getSuggestedAppsSource(this.activity));
                LauncherActivity.getInsetsController(this.activity).a(1);
            } else if (previousPage == 0 && LauncherActivity.getCurrentPage(this.activity) == 1) {
                LauncherActivity.getInsetsController(this.activity).f(1);
                this.animator.reverse();
            } else {
                LauncherActivity.getInsetsController(this.activity).f(1);
            }
            LauncherActivity.setLayoutChanged(this.activity, true);
            LauncherActivity.updatePageState(this.activity);
        }
    }
}
