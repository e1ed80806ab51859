/*
 * Suspend lambda that returns the first IKAdUnitDto of the captured adapter's ad data, or null
 * when that data is null or empty. create and invoke build a fresh instance per call and run its
 * body straight away with Unit.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.List;

public final class FirstAdUnitLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The adapter whose units are read; every instance that create makes shares it unchanged.
     */
    public final IKAdapterDto dto;

    public FirstAdUnitLambda(IKAdapterDto iKAdapterDto, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.dto = iKAdapterDto;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new FirstAdUnitLambda(this.dto, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FirstAdUnitLambda) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IKAdUnitDto firstOrNull;
        // Unused here because the body never suspends.
        // Rethrows any failure passed in as the result before the body runs.
        kotlin.ResultKt.throwOnFailure(obj);
        List<IKAdUnitDto> adData = this.dto.getAdData();
        if (adData != null) {
            // firstOrNull also covers an empty list; for example, an adapter with no units yields
            // null rather than an exception.
            firstOrNull = kotlin.collections.CollectionsKt.firstOrNull(adData);
        } else {
            firstOrNull = null;
        }
        return firstOrNull;
    }
}
