/*
 * Watches touches on a launcher item and turns a press that is held and then moved into a drag. A
 * down event records its time. A later move starts the drag if a long press was flagged or more
 * than 150 ms have passed without scrolling. Starting the drag records the moving view, the touch
 * point and the source page on the activity, and hides the item. An up event posts follow-up work
 * to the main thread.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.callbacks.RunnableDispatcher;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.BlissFrameLayout;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.HorizontalPager;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.SquareFrameLayout;

import widgets.ItemPosition;

public final class DragTouchListener implements View.OnTouchListener {
    public final LauncherActivity activity;
    public final BlissFrameLayout blissLayout;
    /**
     * Time of the last down event that arrived while not scrolling. It starts at 0, so a move with
     * no recorded down passes the 150 ms test.
     */
    public long downTime;
    public final SquareFrameLayout squareLayout;

    public DragTouchListener(LauncherActivity launcherActivity, BlissFrameLayout blissFrameLayout, SquareFrameLayout squareFrameLayout) {
        this.activity = launcherActivity;
        this.blissLayout = blissFrameLayout;
        this.squareLayout = squareFrameLayout;
        this.downTime = 0L;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Log.d("LauncherActivityTAG", "onTouch: dddd1");
        // Action 0 is a down event. A down that arrives while scrolling does not reset downTime.
        if (motionEvent.getActionMasked() == 0) {
            if (!LauncherActivity.isScrolling(this.activity)) {
                this.downTime = System.currentTimeMillis();
            }
        } else if (motionEvent.getActionMasked() == 2) {
            Log.d("LauncherActivityTAG", "onTouch: dddd");
            // Move events, action 2, start a drag on a flagged long press, or once the press has
            // lasted past 150 ms. A down at t followed by a move at t+200 starts one, and a move
            // at t+100 does not.
            if (LauncherActivity.longPressed || (!LauncherActivity.isScrolling(this.activity) && System.currentTimeMillis() - this.downTime > 150)) {
                // Clearing the flag lets a single long press start a drag only once.
                LauncherActivity.longPressed = false;
                LauncherActivity.setMovingApp(this.activity, this.blissLayout);
                // Negative coordinates are clamped to 0, so the drag position never starts left of
                // or above the item.
                float x = motionEvent.getX() < 0.0f ? 0.0f : motionEvent.getX();
                float y = motionEvent.getY() < 0.0f ? 0.0f : motionEvent.getY();
                LauncherActivity launcherActivity = this.activity;
                LauncherActivity.setDragPosition(launcherActivity, new ItemPosition(this.squareLayout, x, y));
                // startDrag is reached only on API 24 and above.
                if (Build.VERSION.SDK_INT >= 24) {
                    FrameMetricsUtils.startDrag(this.squareLayout, LauncherActivity.getDragPosition(this.activity), this.blissLayout);
                }
                // Items inside the paged app grid record the current apps page as their source.
                // Items elsewhere record -99 instead.
                if (this.blissLayout.getParent().getParent() instanceof HorizontalPager) {
                    LauncherActivity.setDragSourcePage(this.activity, LauncherActivity.getCurrentAppsPage(this.activity));
                } else {
                    LauncherActivity.setDragSourcePage(this.activity, -99);
                }
                this.blissLayout.clearAnimation();
                // 4 is View.INVISIBLE. The item keeps its space while its copy is dragged.
                LauncherActivity.getMovingApp(this.activity).setVisibility(4);
                LauncherActivity.setLayoutChanged(this.activity, true);
            }
        } else if (motionEvent.getAction() == 1) {
            // Action 1 is up. Posting the work to the main looper runs it after the current touch
            // dispatch ends.
            new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(this, 22));
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // long-press detection, still runs.
        return false;
    }
}
