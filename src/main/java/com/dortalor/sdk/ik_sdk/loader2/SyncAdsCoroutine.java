/*
 * Suspend lambda that clears the ad cache held in AdManager.cacheClearer. Run in a CoroutineScope,
 * it passes adCache to AdCacheClearer.clear together with a BackupAdLoadListener wrapping the
 * stored NativeAdLoadListener, and returns Unit in one step.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NativeAdLoadListener source;

    public SyncAdsCoroutine(NativeAdLoadListener nativeAdLoadListener, Continuation continuation) {
        super(2, continuation);
        source = nativeAdLoadListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance bound to the same listener is made for each launch.
        return new SyncAdsCoroutine(source, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SyncAdsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before clear runs.
        kotlin.ResultKt.throwOnFailure(obj);

        AdCacheClearer cacheClearer = AdManager.cacheClearer;
        cacheClearer.clear(cacheClearer.adCache, new BackupAdLoadListener(source));
        return Unit.INSTANCE;
    }
}
