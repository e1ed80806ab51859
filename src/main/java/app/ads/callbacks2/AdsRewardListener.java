/*
 * Callback for a rewarded ad display: shown, rewarded, dismissed, timed out, or failed to show
 * with an IKAdError.
 */
package app.ads.callbacks2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface AdsRewardListener {
    void onAdsDismiss();

    void onAdsRewarded();

    void onAdsShowFail(IKAdError iKAdError);

    void onAdsShowTimeout();

    void onAdsShowed();
}
