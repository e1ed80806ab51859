/*
 * Generic load callback: success passes the loaded ad as AdT, and failure passes a
 * DortaLorAdError.
 */
package com.dortalor.android.sdk.ads.listener.pub;

import com.dortalor.android.sdk.ads.model.DortaLorAdError;

public interface DortaLorAdLoadCallback<AdT> {

    void onAdLoaded(AdT ad);

    void onAdFailedToLoad(DortaLorAdError error);

}
