/*
 * Suspension state for the static BannerCollapseInlineController.loadAdsByPriority. It holds a
 * flag, an untyped value and a list, together with the result and label.
 */
package com.dortalor.sdk.ik_sdk.collapse;

import java.util.ArrayList;

public final class ShowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public boolean flag;
    public Object value;
    public ArrayList list;
    public final BannerCollapseInlineController owner;

    public ShowContinuation(BannerCollapseInlineController $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marked as a resume by the sign bit, then handed back with the owner given explicitly
        // because the target method is static.
        return BannerCollapseInlineController.loadAdsByPriority(this.owner, null, false, this);
    }
}
