/*
 * Continuation object for SplashAdManager.loadAdUnit: on resume it saves the incoming result in
 * txResult, sets the sign bit of label and calls loadAdUnit again with null and zero arguments and
 * itself as the continuation.
 */
package com.dortalor.sdk.ik_sdk.splash;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashLoadContinuation2 extends ContinuationImpl {
    public String SplashLoadContinuation2$0;
    public IKAdError SplashLoadContinuation2$0$error;
    public long SplashLoadContinuation2$timeout;
    public int SplashLoadContinuation2$tag;
    public String SplashLoadContinuation2$message;
    public String SplashLoadContinuation2$placement;
    public String SplashLoadContinuation2$1;
    public int label;
    public final SplashAdManager this$0;
    public Object txResult;

    public SplashLoadContinuation2(SplashAdManager splashAdManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = splashAdManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.txResult = obj;
        // ORing with Integer.MIN_VALUE leaves the other bits in place, so a label of 2 turns into
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAdUnit(null, 0L, 0, null, null, null, this);
    }
}
