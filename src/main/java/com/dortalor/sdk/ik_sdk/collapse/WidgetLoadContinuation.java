/*
 * Suspended state of NativeCollapseController.tryShowAds: the controller, a string, an
 * AdEventListener3, a widget detail, an IKAdError, one object and an int survive across
 * suspensions here.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener3;

public final class WidgetLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public NativeCollapseController L$0;
    public String L$1;
    public AdEventListener3 L$2;
    public IKSdkProdWidgetDetailDto L$3;
    public IKAdError L$4;
    public Object L$5;
    public int I$0;
    public Object result;
    public int label;
    /**
     * Set once by the constructor and used only to call back into tryShowAds.
     */
    public final NativeCollapseController owner;

    public WidgetLoadContinuation(NativeCollapseController nativeCollapseController, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = nativeCollapseController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves what the finished suspension returned, possibly a failure, for tryShowAds to
        // unwrap after re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryShowAds((String) null, (RetryingAdListener) null, (IKSdkProdWidgetDetailDto) null, (IKAdError) null, (kotlin.coroutines.jvm.internal.ContinuationImpl) this);
    }
}
