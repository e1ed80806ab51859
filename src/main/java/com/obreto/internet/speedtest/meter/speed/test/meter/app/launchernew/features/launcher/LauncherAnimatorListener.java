/*
 * One listener serves three LauncherActivity animations, chosen by mode, and each changes the same
 * shared views: the folder frame grid, the folder icon, the swipe search container, and the three
 * reserve controls for the screen selector, left page preview and drawer button. Mode 0 opens a
 * folder. Mode 1 closes the folder window. Any other mode hides the swipe search container. Every
 * end and cancel clears the activity's current animator so a new one can start. The cancelled flag
 * is set on cancel and cleared on start, and it keeps the end step from running after a cancel.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissInput;

import disposables.DisposalState;

public final class LauncherAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final LauncherActivity activity;
    /**
     * Needed because Android calls onAnimationEnd right after onAnimationCancel. If end checked
     * nothing, it would overwrite the state that cancel restored.
     */
    private boolean cancelled;
    
    public LauncherAnimatorListener(final LauncherActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }
    
    public final void onAnimationCancel(final Animator animator) {
        this.cancelled = true;
        switch (this.mode) {
            // A cancelled folder opening falls back to the closed layout: grid GONE, folder icon
            // transparent, reserve controls opaque. The workspace-enabled setting from start is
            // left untouched here.
            case 0: {
                LauncherActivity.clearCurrentAnimator(this.activity);
                LauncherActivity.getFrameGrid(this.activity).setVisibility(8);
                LauncherActivity.getIvIconFolder(this.activity).setAlpha(0.0f);
                LauncherActivity.getScreenSelectorBtnReserve(this.activity).setAlpha(1.0f);
                LauncherActivity.getLeftPagePreviewReserve(this.activity).setAlpha(1.0f);
                LauncherActivity.getDrawerButtonReserve(this.activity).setAlpha(1.0f);
                Log.d("pipip", "onAnimationCancel: ");
                return;
            }
            // A cancelled close ends in the same closed state a completed close produces, so both
            // paths leave identical views.
            case 1: {
                LauncherActivity.getFrameGrid(this.activity).setVisibility(8);
                LauncherActivity.clearCurrentAnimator(this.activity);
                LauncherActivity.getIvIconFolder(this.activity).setAlpha(0.0f);
                LauncherActivity.getScreenSelectorBtnReserve(this.activity).setAlpha(1.0f);
                LauncherActivity.getLeftPagePreviewReserve(this.activity).setAlpha(1.0f);
                LauncherActivity.getDrawerButtonReserve(this.activity).setAlpha(1.0f);
                return;
            }
            // A cancelled search hide keeps the search visible: the container is shown, the folder
            // icon is opaque, and the reserve controls that start made visible are set GONE again.
            default: {
                super.onAnimationCancel(animator);
                LauncherActivity.clearCurrentAnimator(this.activity);
                LauncherActivity.getSwipeSearchContainer(this.activity).setVisibility(0);
                LauncherActivity.getIvIconFolder(this.activity).setAlpha(1.0f);
                LauncherActivity.getScreenSelectorBtnReserve(this.activity).setVisibility(8);
                LauncherActivity.getDrawerButtonReserve(this.activity).setVisibility(8);
                LauncherActivity.getLeftPagePreviewReserve(this.activity).setVisibility(8);
                return;
            }
        }
    }
    
    public final void onAnimationEnd(final Animator animator) {
        // One check covers all three modes, so after any cancel none of the completion steps below
        // run.
        if (this.cancelled) {
            return;
        }
        switch (this.mode) {
            // A completed folder opening makes the folder icon opaque and fades the reserve
            // controls fully out.
            case 0: {
                LauncherActivity.clearCurrentAnimator(this.activity);
                LauncherActivity.getIvIconFolder(this.activity).setAlpha(1.0f);
                LauncherActivity.getScreenSelectorBtnReserve(this.activity).setAlpha(0.0f);
                LauncherActivity.getLeftPagePreviewReserve(this.activity).setAlpha(0.0f);
                LauncherActivity.getDrawerButtonReserve(this.activity).setAlpha(0.0f);
                Log.d("pipip", "onAnimationEnd: ");
                // Only a completed opening requests the native ad for the folder's ad view. The
                // same placement string is passed for both name arguments.
                this.activity.loadDortalorNativeAdCustom("launcher_appfolder_native", "launcher_appfolder_native", (IkmWidgetAdView)this.activity.findViewById(R.id.adsView_folder), false, true);
                return;
            }
            // Mode 1's end repeats its cancel steps exactly, so the final closed state does not
            // depend on how the animation stopped.
            case 1: {
                final LauncherActivity mActivity = this.activity;
                LauncherActivity.getFrameGrid(mActivity).setVisibility(8);
                LauncherActivity.clearCurrentAnimator(mActivity);
                LauncherActivity.getIvIconFolder(mActivity).setAlpha(0.0f);
                LauncherActivity.getScreenSelectorBtnReserve(mActivity).setAlpha(1.0f);
                LauncherActivity.getLeftPagePreviewReserve(mActivity).setAlpha(1.0f);
                LauncherActivity.getDrawerButtonReserve(mActivity).setAlpha(1.0f);
                return;
            }
            // A completed search hide makes the container GONE, makes the folder icon transparent,
            // and then resets the search state.
            default: {
                super.onAnimationEnd(animator);
                Log.d("LauncherActivityTAG", "hideSwipeSearchContainer onAnimationEnd: ");
                LauncherActivity.clearCurrentAnimator(this.activity);
                LauncherActivity.getSwipeSearchContainer(this.activity).setVisibility(8);
                LauncherActivity.getIvIconFolder(this.activity).setAlpha(0.0f);
                // Disposes the pending search only when one exists and its reference is not
                // already DISPOSED, so a finished or absent search is left alone.
                if (LauncherActivity.getSearchDisposable(this.activity) != null && LauncherActivity.getSearchDisposable(this.activity).reference.get() != DisposalState.DISPOSED) {
                    LauncherActivity.getSearchDisposable(this.activity).dispose();
                }
                ((BlissInput)LauncherActivity.getSwipeSearchContainer(this.activity).findViewById(R.id.search_input)).setText((CharSequence)"");
                LauncherActivity.getSwipeSearchContainer(this.activity).findViewById(R.id.search_input).clearFocus();
                return;
            }
        }
    }
    
    public final void onAnimationStart(final Animator animator) {
        this.cancelled = false;
        switch (this.mode) {
            // Opening a folder first disables the workspace so it cannot take input underneath,
            // then shows the grid.
            case 0: {
                super.onAnimationStart(animator);
                LauncherActivity.setWorkspaceEnabled(this.activity, false);
                Log.d("LauncherActivityTAG", "displayFolder onAnimationStart: ");
                LauncherActivity.getFrameGrid(this.activity).setVisibility(0);
                // With the pivot at the top-left corner, any scale or rotation applied to the grid
                // is anchored there, not at its centre.
                LauncherActivity.getFrameGrid(this.activity).setPivotX(0.0f);
                LauncherActivity.getFrameGrid(this.activity).setPivotY(0.0f);
                Log.d("pipip", "onAnimationStart: ");
                return;
            }
            // Closing makes the reserve controls VISIBLE and re-enables the workspace at once.
            // Their alpha only returns to 1 in end or cancel.
            case 1: {
                Log.d("LauncherActivityTAG", "hideFolderWindowContainer onAnimationStart: ");
                LauncherActivity.getScreenSelectorBtnReserve(this.activity).setVisibility(0);
                LauncherActivity.getDrawerButtonReserve(this.activity).setVisibility(0);
                LauncherActivity.getLeftPagePreviewReserve(this.activity).setVisibility(0);
                LauncherActivity.setWorkspaceEnabled(this.activity, true);
                return;
            }
            // Hiding search makes the reserve controls visible from the start; a later cancel sets
            // them GONE again.
            default: {
                super.onAnimationStart(animator);
                Log.d("LauncherActivityTAG", "hideSwipeSearchContainer onAnimationStart: ");
                LauncherActivity.getScreenSelectorBtnReserve(this.activity).setVisibility(0);
                LauncherActivity.getDrawerButtonReserve(this.activity).setVisibility(0);
                LauncherActivity.getLeftPagePreviewReserve(this.activity).setVisibility(0);
                return;
            }
        }
    }
}
