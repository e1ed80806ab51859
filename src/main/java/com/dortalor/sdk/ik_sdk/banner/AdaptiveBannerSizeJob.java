/*
 * Works out a banner ad size for the current orientation as a coroutine job. It reads a size pair
 * from AdNetworkLoader.getScreenSize, divides the first value by the second to get a width, and
 * asks for an anchored adaptive size of that width. create and invoke make a fresh copy of the job
 * with the same loader and context and run it.
 */
package com.dortalor.sdk.ik_sdk.banner;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdaptiveBannerSizeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdNetworkLoader sizeHelper;
    public final Context context;

    public AdaptiveBannerSizeJob(AdNetworkLoader adNetworkLoader, Context context, Continuation continuation) {
        super(2, continuation);
        this.sizeHelper = adNetworkLoader;
        this.context = context;
    }

    public final Object invokeSuspend(Object obj) {
        AdSize adSize;
        // Rethrows a failed resume result before the try, so such a failure is not turned into the
        // BANNER fallback.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            AdNetworkLoader adNetworkLoader = this.sizeHelper;
            Context context = this.context;
            adNetworkLoader.getClass();
            Pair pairRequirementFor = AdNetworkLoader.getScreenSize(context);
            int iIntValue = ((Number) pairRequirementFor.getFirst()).intValue();
            float fFloatValue = ((Number) pairRequirementFor.getSecond()).floatValue();
            // Example: 1080 and 2.75 give (int)(1080 / 2.75) = 392; a zero in either value skips
            // the division and requests FULL_WIDTH instead.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, iIntValue == 0 || fFloatValue == 0.0f ? AdSize.FULL_WIDTH : (int) (((float) iIntValue) / fFloatValue));
        } catch (Exception e) {
            // Any failure while reading the screen or building the size falls back to the fixed
            // standard banner size.
            adSize = AdSize.BANNER;
        }
        return adSize;
    }

    public final Object invoke(Object obj, Object continuation) {
        return ((AdaptiveBannerSizeJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AdaptiveBannerSizeJob(this.sizeHelper, this.context, continuation);
    }
}
