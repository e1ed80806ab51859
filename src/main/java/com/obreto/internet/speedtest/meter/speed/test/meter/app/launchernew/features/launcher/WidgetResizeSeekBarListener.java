/*
 * Resizes the widget being edited as the seekbar moves, and saves the chosen step when the drag
 * ends. Each progress change maps the step to a height and applies it to the widget view's layout
 * params. It also passes the widget options, with min and max width fixed to the device profile's
 * widgetWidth and min and max height both set to the new height. onStopTrackingTouch queues a save
 * of the raw progress, not the pixel height, on a background executor.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.concurrency.ThreadExecutors;
import app.launcher.database.AdCallback;
import database.SaveWidgetHeightTask;

public final class WidgetResizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LauncherActivity activity;

    public final int baseHeight;

    public final int heightScale;

    public WidgetResizeSeekBarListener(final LauncherActivity activity, final int baseHeight, final int heightScale) {
        this.activity = activity;
        this.baseHeight = baseHeight;
        this.heightScale = heightScale;
    }

    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        // Height grows linearly with the step. For example, with baseHeight 200 and heightScale
        // 10, progress 5 gives 10*5+200 = 250, and progress 0 gives exactly baseHeight.
        final int n2 = this.heightScale * n + this.baseHeight;
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) LauncherActivity.getResizedView(this.activity).getLayoutParams();
        layoutParams.height = n2;
        LauncherActivity.getResizedView(this.activity).setLayoutParams(layoutParams);
        // Setting min and max to the same values tells the widget its exact size instead of a
        // range.
        final Bundle appWidgetOptions = new Bundle();
        appWidgetOptions.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, LauncherActivity.getDeviceProfile(this.activity).widgetWidth);
        appWidgetOptions.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, LauncherActivity.getDeviceProfile(this.activity).widgetWidth);
        appWidgetOptions.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, n2);
        appWidgetOptions.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, n2);
        LauncherActivity.getResizedView(this.activity).updateAppWidgetOptions(appWidgetOptions);
        // requestLayout makes the new height take effect in the parent layout.
        LauncherActivity.getResizedView(this.activity).requestLayout();
    }

    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(final SeekBar seekBar) {
        final AdCallback adCallback = AdCallback.getInstance(this.activity);
        final int appWidgetId = LauncherActivity.getResizedView(this.activity).getAppWidgetId();
        // The saved value is the step, so turning it back into a height needs the same baseHeight
        // and heightScale as this listener uses.
        final int progress = seekBar.getProgress();
        ((ThreadExecutors) adCallback.executors).executor.execute(new SaveWidgetHeightTask(adCallback, appWidgetId, progress));
    }
}
