/*
 * Listener for the animation that shows the widget resize container. Start resets the cancelled
 * flag and makes the layout visible. Cancel hides the layout again and removes any resize frame
 * from the widget view. End is skipped after a cancel; otherwise it binds the seekbar to the
 * resized widget and lays a fresh full-size frame image over the widget view. Both end and cancel
 * clear the activity's current animator.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import widgethost.WidgetInfoHolder;

public final class WidgetResizeAnimatorListener extends AnimatorListenerAdapter {
    public final LauncherActivity activity;
    public final RelativeLayout layout;
    public final WidgetInfoHolder container;
    public final SeekBar seekBar;
    private boolean cancelled;

    public WidgetResizeAnimatorListener(final LauncherActivity activity, final RelativeLayout layout, final WidgetInfoHolder container, final SeekBar seekBar) {
        this.activity = activity;
        this.layout = layout;
        this.container = container;
        this.seekBar = seekBar;
    }

    public final void onAnimationCancel(final Animator animator) {
        super.onAnimationCancel(animator);
        // End follows cancel on Android, so this flag stops end from binding the seekbar and
        // adding a frame to a container that cancel just hid.
        this.cancelled = true;
        LauncherActivity.clearCurrentAnimator(this.activity);
        this.layout.setVisibility(8);
        final WidgetInfoHolder container = this.container;
        final ImageView mContainerFrame = container.containerFrame;
        // Detaches the frame only if one exists, and resets both the field and its added flag so
        // they agree.
        if (mContainerFrame != null) {
            container.removeView(mContainerFrame);
            container.containerFrame = null;
            container.containerFrameAdded = false;
        }
    }

    public final void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        if (this.cancelled) {
            return;
        }
        LauncherActivity.clearCurrentAnimator(this.activity);
        LauncherActivity.bindWidgetResizeSeekBar(this.activity, this.seekBar);
        final WidgetInfoHolder container = this.container;
        final ImageView mContainerFrame = container.containerFrame;
        // Any previous frame is removed first, so the widget view holds at most one frame image.
        if (mContainerFrame != null && mContainerFrame != null) {
            container.removeView(mContainerFrame);
            container.containerFrame = null;
            container.containerFrameAdded = false;
        }
        container.containerFrame = new ImageView(container.context);
        container.containerFrame.setImageResource(R.drawable.widget_resize_frame);
        // -1 is MATCH_PARENT for width and height, so the frame covers the whole widget view.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        container.containerFrame.setLayoutParams(layoutParams);
        container.addView(container.containerFrame);
        // Set together with attaching the frame. Every removal path resets both this flag and
        // containerFrame.
        container.containerFrameAdded = true;
    }

    public final void onAnimationStart(final Animator animator) {
        super.onAnimationStart(animator);
        this.cancelled = false;
        Log.d("LauncherActivityTAG", "showWidgetResizeContainer onAnimationStart: ");
        this.layout.setVisibility(0);
    }
}
