/*
 * Callback for an ad display: shown, dismissed, timed out, or failed with an IKAdError.
 */
package app.ads.callbacks2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface AdsShowListener {
    void onAdsDismiss();

    void onAdsShowFail(IKAdError iKAdError);

    void onAdsShowTimeout();

    void onAdsShowed();
}
