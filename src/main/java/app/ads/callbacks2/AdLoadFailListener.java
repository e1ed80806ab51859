/*
 * Single-method callback told when an ad load fails, with the IKAdError describing it.
 */
package app.ads.callbacks2;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public interface AdLoadFailListener {
    void onAdLoadFail(IKAdError iKAdError);
}
