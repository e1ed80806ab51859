/*
 * Five no-argument hooks that report the shown, dismissed, failed-to-show, clicked and impression
 * events.
 */
package com.dortalor.android.sdk.ads.listener.pub;

public interface DortaLorAdFullScreenCallback {

    void onAdShowed();

    void onAdDismissed();

    void onAdFailedToShow();

    void onAdClicked();

    void onAdImpression();
}
