/*
 * Suspend lambda that empties the ad cache held by IKNativeFullScreenController.INSTANCE. Run in a
 * CoroutineScope, it passes that object's adCache to its own clear method, together with a
 * PreloadBackupListener built around the stored NativeFullScreenPreloadListener. It completes with
 * Unit in a single step and never suspends.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import com.dortalor.sdk.ik_sdk.ads.NativeFullScreenPreloadListener;
import com.dortalor.sdk.ik_sdk.loader.AdCacheClearer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NativeFullScreenPreloadListener source;

    public ClearAdsCoroutine(NativeFullScreenPreloadListener nativeFullScreenPreloadListener, Continuation continuation) {
        super(2, continuation);
        source = nativeFullScreenPreloadListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create binds a new instance to the same listener, so each launch runs on its own frame.
        return new ClearAdsCoroutine(source, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((ClearAdsCoroutine) create((CoroutineScope) p1,
                (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons  = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any clearing happens.
        kotlin.ResultKt.throwOnFailure(obj);
        AdCacheClearer cacheClearer = IKNativeFullScreenController.INSTANCE;
        cacheClearer.clear(cacheClearer.adCache, new PreloadBackupListener(source));
        return Unit.INSTANCE;
    }
}
