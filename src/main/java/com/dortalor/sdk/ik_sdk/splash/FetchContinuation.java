/*
 * Continuation object for SplashAdManager.fetchAd: resuming it stores the incoming result in
 * txResult, sets the top bit of label and calls fetchAd again with null arguments and itself as
 * the continuation.
 */
package com.dortalor.sdk.ik_sdk.splash;

import app.ads.callbacks2.AdsShowListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object params;
    public Object params2;
    public AdsShowListener params1;
    public int label;
    public final SplashAdManager manager;
    public Object txResult;

    public FetchContinuation(SplashAdManager splashAdManager, Continuation continuation) {
        super(continuation);
        this.manager = splashAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.txResult = obj;
        // ORing in Integer.MIN_VALUE keeps the lower bits of label, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.manager.fetchAd(null, null, this);
    }
}
