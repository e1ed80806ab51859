/*
 * Adapts AppDrawerFragment callbacks to the single BooleanCallback.invoke entry point. The type
 * code fixed at construction decides how the untyped argument is cast and which static handler
 * gets it.
 */
package app.launcher.ui;

import app.callbacks.BooleanCallback;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launcher.ui.AppDrawerFragment;

public final class AppDrawerInvoker implements BooleanCallback {
    public final int type;
    public final AppDrawerFragment fragment;

    public AppDrawerInvoker(AppDrawerFragment appDrawerFragment, int type) {
        this.type = type;
        this.fragment = appDrawerFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Type 0 unboxes a Boolean, so a null or any other type throws. Every other code casts to
        // HomeAction. The handler's result is returned unchanged.
        switch (this.type) {
            case 0:
                return AppDrawerFragment.handleAdState(this.fragment, ((Boolean) value).booleanValue());
            default:
                return AppDrawerFragment.handleMenuClick(this.fragment, (HomeAction) value);
        }
    }
}
