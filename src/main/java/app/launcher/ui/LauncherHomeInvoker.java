/*
 * Routes one BooleanCallback.invoke call to one of three static LauncherHomeFragmentNew handlers,
 * chosen by the type code set at construction. It casts the untyped argument to what that handler
 * expects and returns the handler's result.
 */
package app.launcher.ui;

import app.callbacks.BooleanCallback;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.LauncherHomeFragmentNew;

public final class LauncherHomeInvoker implements BooleanCallback {
    public final int type;
    public final LauncherHomeFragmentNew fragment;

    public LauncherHomeInvoker(LauncherHomeFragmentNew launcherHomeFragmentNew, int type) {
        this.type = type;
        this.fragment = launcherHomeFragmentNew;
    }

    @Override
    public final Object invoke(Object value) {
        // Type 0 unboxes a Boolean, type 1 casts to HomeAction, and any other code casts to
        // String. An argument of the wrong type throws ClassCastException, and a null with type 0
        // throws NullPointerException.
        switch (this.type) {
            case 0:
                return LauncherHomeFragmentNew.onAutoLaunchAdResult(this.fragment, ((Boolean) value).booleanValue());
            case 1:
                return LauncherHomeFragmentNew.onMenuClick(this.fragment, (HomeAction) value);
            default:
                return LauncherHomeFragmentNew.onFeatureKeyClick(this.fragment, (String) value);
        }
    }
}
