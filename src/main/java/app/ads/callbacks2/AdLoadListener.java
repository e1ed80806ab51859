/*
 * Callback for an ad load outcome: a LoadedAd on success, or an IKAdError on failure.
 */
package app.ads.callbacks2;

import app.ads.model.LoadedAd;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface AdLoadListener {
    void onAdLoadFail(IKAdError iKAdError);

    void onAdLoaded(LoadedAd loadedAd);
}
