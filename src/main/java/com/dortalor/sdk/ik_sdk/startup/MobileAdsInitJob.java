package com.dortalor.sdk.ik_sdk.startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Initializes MobileAds once the application context is known; does nothing while the context is
 * null.
 */
public final class MobileAdsInitJob extends je.i implements qe.d_2 {
    public MobileAdsInitJob(he.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final he.d_2 create(Object value, he.d_2 completion) {
        return new MobileAdsInitJob(completion);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((MobileAdsInitJob) create((bf.d0_2) a, (he.d_2) b)).
                invokeSuspend(ce.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 suspended = ie.a_2.COROUTINE_SUSPENDED;
        a.a_2.w(result);

        Context context = SdkInit.appContext;
        // SdkInit.appContext may still be unset when this job runs, so the call is skipped rather
        // than passed null.
        if (context != null) {
            MobileAds.initialize(context);
        }
        return ce.b0_2.a;
    }
}
