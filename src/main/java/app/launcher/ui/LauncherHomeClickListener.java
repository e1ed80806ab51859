/*
 * Click listener that passes a view click to one of two static LauncherHomeFragmentNew handlers.
 * The handler is chosen by the type code stored at construction, and it receives the fragment and
 * the clicked view.
 */
package app.launcher.ui;

import android.view.View;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew;

public final class LauncherHomeClickListener implements View.OnClickListener {
    public final int type;
    public final LauncherHomeFragmentNew fragment;

    public LauncherHomeClickListener(LauncherHomeFragmentNew launcherHomeFragmentNew, int type) {
        this.type = type;
        this.fragment = launcherHomeFragmentNew;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to onStartTestClick, and every other value, not only 1, goes to
        // onSetDefaultClick.
        switch (this.type) {
            case 0:
                LauncherHomeFragmentNew.onStartTestClick(this.fragment, view);
                return;
            default:
                LauncherHomeFragmentNew.onSetDefaultClick(this.fragment, view);
                return;
        }
    }
}
