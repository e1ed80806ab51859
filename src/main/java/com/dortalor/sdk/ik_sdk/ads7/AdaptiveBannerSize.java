/*
 * Coroutine body that picks an AdMob inline adaptive banner size for the current orientation,
 * based on the screen width in dp. It falls back to MEDIUM_RECTANGLE when the density is zero or
 * any step throws.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader;
import com.dortalor.sdk.ik_sdk.init.AdLogger;

public final class AdaptiveBannerSize extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final InlineBannerSizeProvider loader;

    public AdaptiveBannerSize(InlineBannerSizeProvider inlineBannerSizeProvider, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = inlineBannerSizeProvider;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdaptiveBannerSize(this.loader, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create and runs it with Unit, so separate runs
        // share no coroutine state.
        return ((AdaptiveBannerSize ) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        AdSize currentOrientationInlineAdaptiveBannerAdSize;
        try {
            kotlin.Pair<Integer, Float> screenSize = AdNetworkLoader.getScreenSize(this.context);
            int widthPixels = screenSize.getFirst();
            float density = screenSize.getSecond();
            // A zero density would make the width division infinite, so the medium rectangle is
            // returned before it.
            if (density == 0.0F) {
                return AdSize.MEDIUM_RECTANGLE;
            }
            // Pixels divided by density, then truncated: 1080 px at density 2.625 gives 411.4, so
            // 411 dp.
            final int width = (int) (widthPixels / density);
            AdLogger.log("BannerInline", () -> adWidthLog(width));
            currentOrientationInlineAdaptiveBannerAdSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this.context, width);
        }
        catch (Exception unused) {
            currentOrientationInlineAdaptiveBannerAdSize = AdSize.MEDIUM_RECTANGLE;
        }
        return currentOrientationInlineAdaptiveBannerAdSize;
    }

    public static final String adWidthLog(int adWidth) {
        return "adaptiveSize,adWidth=" + adWidth;
    }
}
