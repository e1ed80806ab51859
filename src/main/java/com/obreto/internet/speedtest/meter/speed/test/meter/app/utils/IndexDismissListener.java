/*
 * A dismiss listener that keeps its target as a plain Object and casts it by selector. Selectors 0
 * to 4 treat the target as DialogUtils and call one of five DialogUtils handlers. Any other
 * selector treats it as a NativeAdPresenter and calls NativeAdPresenter.b.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.utils;

import android.content.DialogInterface;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class IndexDismissListener implements DialogInterface.OnDismissListener {
    public final int selector;
    /**
     * Its runtime type must match the selector. For example, selector 2 with a NativeAdPresenter
     * target throws ClassCastException when the dialog is dismissed.
     */
    public final Object target;

    public IndexDismissListener(Object target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.selector) {
            case 0:
                DialogUtils.showConnectDialog$lambda$5((DialogUtils) this.target, dialogInterface);
                return;
            case 1:
                DialogUtils.showSuccessDialog$lambda$3((DialogUtils) this.target, dialogInterface);
                return;
            case 2:
                DialogUtils.showLauncherDialog$lambda$12((DialogUtils) this.target, dialogInterface);
                return;
            case 3:
                DialogUtils.showWifiLoadingDialog$lambda$13((DialogUtils) this.target, dialogInterface);
                return;
            case 4:
                DialogUtils.showBrowserDefaultDialog$lambda$18((DialogUtils) this.target, dialogInterface);
                return;
            // Every selector outside 0 to 4 arrives here, so the target must then be a
            // NativeAdPresenter.
            default:
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                return;
        }
    }
}
