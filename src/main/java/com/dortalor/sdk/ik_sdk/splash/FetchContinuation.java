package com.dortalor.sdk.ik_sdk.splash;

import app.ads.callbacks2.AdsShowListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for suspending inside fetchAd; the params fields hold its inputs across suspends.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object FetchContinuation$params;
    public Object FetchContinuation$params2;
    public AdsShowListener FetchContinuation$params1;
    public int label;
    public final SplashAdManager this$0;
    public Object txResult;

    public FetchContinuation(SplashAdManager splashAdManager, Continuation continuation2) {
        super(continuation2);
        this.this$0 = splashAdManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.txResult = obj;
        // The sign bit marks the resume, so fetchAd restores the saved params instead of using the
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAd(null, null, this);
    }
}
