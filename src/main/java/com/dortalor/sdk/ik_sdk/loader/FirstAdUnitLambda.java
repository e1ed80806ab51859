package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.List;

/**
 * Coroutine body that returns the first ad unit of the captured adapter, or null.
 */
public final class FirstAdUnitLambda extends je.i implements qe.d_2 {
    public final IKAdapterDto $dto;

    public FirstAdUnitLambda(IKAdapterDto iKAdapterDto, he.d_2 completion) {
        super(2, completion);
        this.$dto = iKAdapterDto;
    }

    @Override
    public final he.d_2 create(Object obj, he.d_2 completion) {
        return new FirstAdUnitLambda(this.$dto, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstAdUnitLambda) create(obj, (he.d_2) obj2)).invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IKAdUnitDto firstOrNull;
        // Unused here because the body never suspends.
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in as the result before the body runs.
        a.a_2.w(obj);
        List<IKAdUnitDto> adData = this.$dto.getAdData();
        // A null ad list yields null, and so does an empty one, instead of an exception.
        if (adData != null) {
            firstOrNull = (IKAdUnitDto) de.r_2.d0(adData);
        } else {
            firstOrNull = null;
        }
        return firstOrNull;
    }
}
