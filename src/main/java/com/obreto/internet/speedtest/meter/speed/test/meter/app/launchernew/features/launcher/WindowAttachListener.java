/*
 * Keeps the activity's window-token holder in step with a view's attachment: attaching stores the
 * view's current window token, and detaching sets it back to null so no token outlives the window.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.view.View;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final LauncherActivity activity;
    
    public WindowAttachListener(final LauncherActivity activity) {
        this.activity = activity;
    }
    
    public final void onViewAttachedToWindow(final View view) {
        LauncherActivity.getWindowTokenHolder(this.activity).setWindowToken(view.getWindowToken());
    }
    
    public final void onViewDetachedFromWindow(final View view) {
        LauncherActivity.getWindowTokenHolder(this.activity).setWindowToken(null);
    }
}
