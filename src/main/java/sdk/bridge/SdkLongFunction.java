/*
 * Defers building a block-time message from a key and a duration until invoke runs; kind 0 uses
 * HomeResultCallback, kind 1 ShowInterstitialCoroutine and any other kind SplashAdManager.
 */
package sdk.bridge;

import com.dortalor.sdk.ik_sdk.ads.HomeResultCallback;
import com.dortalor.sdk.ik_sdk.ads5.ShowInterstitialCoroutine;
import com.dortalor.sdk.ik_sdk.splash.SplashAdManager;

import kotlin.jvm.functions.Function0;

public final class SdkLongFunction implements Function0 {
    public final int kind;
    public final String key;
    public final long duration;

    public SdkLongFunction(String str, long j11, int i9) {
        this.kind = i9;
        this.key = str;
        this.duration = j11;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeResultCallback.blockTimeMessage(this.key, this.duration);
            case 1:
                return ShowInterstitialCoroutine.blockTimeMessage(this.key, this.duration);
            // Kinds outside 0 and 1, negatives included, all fall through to the splash variant.
            default:
                return SplashAdManager.blockTimeMessage(this.key, this.duration);
        }
    }
}
