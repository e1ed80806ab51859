/*
 * Coroutine body that computes an AdMob inline adaptive banner size from the screen width in dp,
 * raising widths under 300 up to 300. It falls back to MEDIUM_RECTANGLE when the density is zero
 * or any step throws.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.dortalor.sdk.ik_sdk.banner.AdNetworkLoader;

public final class InlineBannerSize extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final InlineBannerSizeProvider loader;

    public InlineBannerSize(InlineBannerSizeProvider inlineBannerSizeProvider, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = inlineBannerSizeProvider;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InlineBannerSize(this.loader, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs a fresh copy from create with Unit, so each invocation starts with clean coroutine
        // state.
        return ((InlineBannerSize ) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AdSize inlineAdaptiveBannerAdSize;
        try {
            kotlin.Pair<Integer, Float> screenSize = AdNetworkLoader.getScreenSize(this.context);
            int widthPixels = screenSize.getFirst();
            float density = screenSize.getSecond();
            // Returns before the division, since a zero density would make the width infinite.
            if (density == 0.0F) {
                return AdSize.MEDIUM_RECTANGLE;
            }
            // Pixels over density, truncated: 540 px at density 2.0 gives 270 dp, which the next
            // line lifts to 300, while 720 px gives 360 and stays as is.
            int width = (int) (widthPixels / density);
            // At least 300dp wide, at most 320dp high.
            inlineAdaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(width < 300 ? 300 : width, 320);
        }
        catch (Exception unused) {
            // Any exception yields the medium rectangle instead of propagating to the caller.
            inlineAdaptiveBannerAdSize = AdSize.MEDIUM_RECTANGLE;
        }
        return inlineAdaptiveBannerAdSize;
    }
}
