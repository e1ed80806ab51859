/*
 * Single Kotlin function object that forwards its argument to one of three static handlers on the
 * home fragment. The handler is chosen by the kind number fixed at construction.
 */
package app.launcher.ui;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragment;

public final class AppClickListener implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final LauncherHomeFragment fragment;

    public AppClickListener(LauncherHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Object result;
        // Kind 0 expects a HomeAction and kind 1 a String. Every other kind expects a Boolean and
        // unboxes it. An argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                result = LauncherHomeFragment.onMenuClick(this.fragment, (HomeAction) p0);
                break;
            case 1:
                result = LauncherHomeFragment.onNextKeyClick(this.fragment, (String) p0);
                break;
            default:
                result = LauncherHomeFragment.onAutoLaunchAdResult(this.fragment, ((Boolean) p0).booleanValue());
                break;
        }
        return result;
    }
}
