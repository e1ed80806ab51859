/*
 * Turns a stored Throwable into an error message for one of nine SDK init or ad-display steps,
 * chosen by kind. The throwable is captured at construction and handed to the formatter only when
 * invoke runs, so no text is built until then. Kind 8 and every value outside 0 to 7 use the
 * general ads error formatter.
 */
package app.sdkinit;

import com.dortalor.sdk.ik_sdk.ads2.AdsErrorLog;
import com.dortalor.sdk.ik_sdk.ads4.ActivityComponentBuilder2;
import com.dortalor.sdk.ik_sdk.ads8.AdViewKind;
import com.dortalor.sdk.ik_sdk.init.AdjustInitTask2;
import com.dortalor.sdk.ik_sdk.init.ApplovinInitTask;
import com.dortalor.sdk.ik_sdk.init.MobileAdsInitializer;
import com.dortalor.sdk.ik_sdk.init.NativeLibInitializer;
import com.dortalor.sdk.ik_sdk.init.SdkConfigInitializer;
import com.dortalor.sdk.ik_sdk.show.BannerCollapseShowJob;

import kotlin.jvm.functions.Function0;

public final class SdkErrorAction implements Function0 {
    /**
     * Passed unchanged to whichever formatter the kind selects. No null check happens here.
     */
    public final Throwable error;
    public final int kind;

    public SdkErrorAction(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Throwable error = this.error;
        switch (this.kind) {
            case 0:
                return ActivityComponentBuilder2.getErrorMessage(error);
            case 1:
                return SdkConfigInitializer.formatInitError(error);
            case 2:
                return NativeLibInitializer.formatInitError(error);
            case 3:
                return MobileAdsInitializer.formatInitError(error);
            case 4:
                return ApplovinInitTask.initFailureMessage(error);
            case 5:
                return AdjustInitTask2.initFailureMessage(error);
            case 6:
                return BannerCollapseShowJob.formatError(error);
            case 7:
                return AdViewKind.formatError(error);
            // Catches kind 8 and every unlisted kind.
            default:
                return AdsErrorLog.formatError(error);
        }
    }
}
