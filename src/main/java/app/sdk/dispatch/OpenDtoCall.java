/*
 * Wraps an IKSdkOpenDto in a no-argument function that computes its value on each invoke call.
 * Mode 0 routes to ParseOpenConfig.describeOpenDto; any other mode, negative included, routes to
 * OpenAdsLoadCoroutine.describeOpenSize.
 */
package app.sdk.dispatch;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.sdk.ik_sdk.config.ParseOpenConfig;
import com.dortalor.sdk.ik_sdk.splash.OpenAdsLoadCoroutine;

import kotlin.jvm.functions.Function0;

public final class OpenDtoCall implements Function0 {

    public final int mode;
    public final IKSdkOpenDto dto;

    public OpenDtoCall(IKSdkOpenDto iKSdkOpenDto, int i) {
        this.mode = i;
        this.dto = iKSdkOpenDto;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        IKSdkOpenDto iKSdkOpenDto = this.dto;
        switch (i) {
            case 0:
                return ParseOpenConfig.describeOpenDto(iKSdkOpenDto);
            default:
                return OpenAdsLoadCoroutine.describeOpenSize(iKSdkOpenDto);
        }
    }
}
