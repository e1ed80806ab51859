/*
 * Wraps an IKSdkFirstAdDto in a no-argument function whose result is built only when invoke runs.
 * The mode given at construction picks the builder: 0 calls FirstAdJsonLoader.Companion.describe,
 * any other value calls SplashAdManager.describeFirstAd.
 */
package app.sdk.dispatch;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;
import com.dortalor.sdk.ik_sdk.config.FirstAdJsonLoader;
import com.dortalor.sdk.ik_sdk.splash.SplashAdManager;

import kotlin.jvm.functions.Function0;

public final class FirstAdDtoCall implements Function0 {

    public final int mode;
    public final IKSdkFirstAdDto dto;

    public FirstAdDtoCall(IKSdkFirstAdDto iKSdkFirstAdDto, int i) {
        this.mode = i;
        this.dto = iKSdkFirstAdDto;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        IKSdkFirstAdDto iKSdkFirstAdDto = this.dto;
        switch (i) {
            case 0:
                return FirstAdJsonLoader.Companion.describe(iKSdkFirstAdDto);
            default:
                return SplashAdManager.describeFirstAd(iKSdkFirstAdDto);
        }
    }
}
