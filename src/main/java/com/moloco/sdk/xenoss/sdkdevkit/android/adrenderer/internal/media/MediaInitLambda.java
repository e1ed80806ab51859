package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import ce.b0_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AddressRepository;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DefaultAddressRepository;

/**
 * Two-argument suspend lambda whose body only touches the repository and then completes.
 */
public final class MediaInitLambda extends je.i implements qe.d_2 {
    public final AddressRepository warmupTarget;

    public MediaInitLambda(AddressRepository addressRepository, he.d_2 continuation) {
        super(2, continuation);
        this.warmupTarget = addressRepository;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 continuation) {
        // A fresh instance per start keeps each run's continuation separate.
        return new MediaInitLambda(this.warmupTarget, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result is always Unit, since the body never suspends.
        MediaInitLambda mediaInitLambda = (MediaInitLambda) create((ef.m_2) obj, (he.d_2) obj2);
        b0_2 unit = b0_2.a;
        mediaInitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the value passed on resumption carries a failure, before any work runs.
        a.a_2.w(obj);
        ((DefaultAddressRepository) this.warmupTarget).getClass();
        return b0_2.a;
    }
}
