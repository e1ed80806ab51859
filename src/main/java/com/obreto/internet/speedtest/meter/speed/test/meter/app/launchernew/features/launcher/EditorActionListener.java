/*
 * Forwards an editor action to one of two LauncherActivity handlers, chosen by the type code.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.features.launcher;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final LauncherActivity activity;

    public EditorActionListener(LauncherActivity launcherActivity, int i) {
        this.type = i;
        this.activity = launcherActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Code 0 picks the first handler and any other code picks the second. The handler's result
        // is returned as-is, where true marks the action as consumed.
        switch (this.type) {
            case 0:
                return LauncherActivity.onFirstEditorAction(this.activity, textView, i, keyEvent);
            default:
                return LauncherActivity.onSecondEditorAction(this.activity, textView, i, keyEvent);
        }
    }
}
