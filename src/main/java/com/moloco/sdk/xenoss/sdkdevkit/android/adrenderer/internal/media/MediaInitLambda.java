/*
 * Two-argument suspend lambda that captures an AddressRepository. invoke uses create to build a
 * fresh copy bound to the given continuation and runs its body at once with Unit. The body
 * rethrows a failed result, casts the repository to DefaultAddressRepository and returns Unit
 * without suspending.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import kotlin.Unit;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AddressRepository;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DefaultAddressRepository;

public final class MediaInitLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddressRepository warmupTarget;

    public MediaInitLambda(AddressRepository addressRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.warmupTarget = addressRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MediaInitLambda(this.warmupTarget, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ef.m_2, so an argument of any other type throws
        // ClassCastException here.
        MediaInitLambda mediaInitLambda = (MediaInitLambda) create((ef.m_2) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaInitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((DefaultAddressRepository) this.warmupTarget).getClass();
        return Unit.INSTANCE;
    }
}
