/*
 * Callback for ad display events: a click, the ad being shown, or a show failure carrying an
 * IKAdError.
 */
package app.ads.callbacks2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface AdClickListener {
    void onAdClick();

    void onAdShowFail(IKAdError iKAdError);

    void onAdShowed();
}
