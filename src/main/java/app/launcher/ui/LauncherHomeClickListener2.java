/*
 * Click listener that sends a view click to one of two static handlers on the home fragment,
 * chosen by the kind number given at construction.
 */
package app.launcher.ui;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment;

public final class LauncherHomeClickListener2 implements View.OnClickListener {
    public final int kind;
    public final LauncherHomeFragment fragment;

    public LauncherHomeClickListener2(LauncherHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 starts the test. Every other kind value goes to the set-default handler.
        switch (this.kind) {
            case 0:
                LauncherHomeFragment.onStartTestClick(this.fragment, v);
                break;
            default:
                LauncherHomeFragment.onSetDefaultClick(this.fragment, v);
                break;
        }
    }
}
