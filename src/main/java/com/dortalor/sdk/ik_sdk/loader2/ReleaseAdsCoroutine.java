/*
 * Suspend lambda that clears the shared ad cache held in AdManager.cacheClearer. Launched in a
 * CoroutineScope, it hands adCache to AdCacheClearer.clear with a PreloadBackupCallback wrapping
 * the stored NativePreloadListener, then completes with Unit without suspending.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.sdk.ik_sdk.ads.NativePreloadListener;
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NativePreloadListener source;

    public ReleaseAdsCoroutine(NativePreloadListener nativePreloadListener, Continuation continuation) {
        super(2, continuation);
        source = nativePreloadListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same listener.
        return new ReleaseAdsCoroutine(source, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReleaseAdsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the cache is touched.
        kotlin.ResultKt.throwOnFailure(obj);

        AdCacheClearer cacheClearer = AdManager.cacheClearer;
        cacheClearer.clear(cacheClearer.adCache, new PreloadBackupCallback(source));
        return Unit.INSTANCE;
    }
}
