/*
 * One animator listener serves two animations, and the constructor used picks which. Mode 0 hides
 * the widget-resize container of a LauncherActivity. Its start detaches the resize seekbar's
 * listener. Its cancel marks the run as cancelled and makes the container visible again. Its end,
 * unless the run was cancelled, makes the container gone and removes the resize frame image from
 * the resized widget view. Mode 1 finishes an animation on a DrawerLayout and its NavigationView.
 * Mode 1 never reads the cancelled flag, so its end actions run even after a cancel.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import widgethost.WidgetInfoHolder;

public final class DrawerAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Fixed by the constructor: 0 for the LauncherActivity form, 1 for the DrawerLayout form; it
     * also decides which casts of target and container are valid.
     */
    public final int mode;
    public final KeyEvent.Callback target;
    public final ViewGroup container;
    /**
     * Set by cancel and read only by mode 0's end. Android calls onAnimationEnd after
     * onAnimationCancel, so without this flag a cancelled hide would still finish as if completed.
     */
    private boolean cancelled;

    public DrawerAnimatorListener(final LauncherActivity target, RelativeLayout parentView) {
        this.mode = 0;
        this.target = target;
        this.container = parentView;
    }

    public DrawerAnimatorListener(final DrawerLayout container, final NavigationView target) {
        this.mode = 1;
        this.container = container;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        // The default branch is written first, but it only runs when mode is not 0, so mode 1 just
        // does the base behaviour on cancel.
        switch (this.mode) {
            default: {
                super.onAnimationCancel(animator);
                return;
            }
            case 0: {
                super.onAnimationCancel(animator);
                this.cancelled = true;
                // Clears the activity's stored animator, then reverts the hide by making the
                // container VISIBLE.
                LauncherActivity.clearCurrentAnimator((LauncherActivity) this.target);
                ((RelativeLayout) this.container).setVisibility(0);
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.mode) {
            default: {
                final NavigationView target = (NavigationView) this.target;
                final DrawerLayout container = (DrawerLayout) this.container;
                // Runs on every end in mode 1, cancelled or not, followed by a fixed scrim colour
                // on the drawer.
                container.b(target, false);
                container.setScrimColor(-1728053248);
                return;
            }
            case 0: {
                super.onAnimationEnd(animator);
                if (this.cancelled) {
                    return;
                }
                final LauncherActivity target2 = (LauncherActivity) this.target;
                LauncherActivity.clearCurrentAnimator(target2);
                ((RelativeLayout) this.container).setVisibility(8);
                final WidgetInfoHolder mResizedView = LauncherActivity.getResizedView(target2);
                final ImageView mContainerFrame = mResizedView.containerFrame;
                // The frame may never have been added. The null check skips the removal, and the
                // field and its added flag are reset together so they stay consistent.
                if (mContainerFrame != null) {
                    mResizedView.removeView(mContainerFrame);
                    mResizedView.containerFrame = null;
                    mResizedView.containerFrameAdded = false;
                }
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        // Reset at every start so a cancel from an earlier run cannot suppress this run's end.
        this.cancelled = false;
        switch (this.mode) {
            default: {
                super.onAnimationStart(animator);
                return;
            }
            case 0: {
                Log.d("LauncherActivityTAG", "hideWidgetResizeContainer onAnimationStart: ");
                super.onAnimationStart(animator);
                ((SeekBar) LauncherActivity.getWidgetResizeContainer((LauncherActivity) this.target).findViewById(R.id.widget_resizer_seekbar)).setOnSeekBarChangeListener(null);
                return;
            }
        }
    }
}
