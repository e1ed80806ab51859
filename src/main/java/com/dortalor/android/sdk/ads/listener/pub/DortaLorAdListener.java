/*
 * Listener with six lifecycle hooks, where only a failed load passes data, in the form of a
 * DortaLorAdError.
 */
package com.dortalor.android.sdk.ads.listener.pub;

import com.dortalor.android.sdk.ads.model.DortaLorAdError;

public interface DortaLorAdListener {

    void onAdLoaded();

    void onAdFailedToLoad(DortaLorAdError error);

    void onAdImpression();

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();

}
