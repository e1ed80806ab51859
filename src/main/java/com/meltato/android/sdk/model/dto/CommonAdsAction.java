/*
 * Holds a no-argument Kotlin callback returning Unit so it can be stored, passed along and later
 * run by invoking getAction().
 */
package com.meltato.android.sdk.model.dto;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class CommonAdsAction {

    private Function0<Unit> action;

    /**
     * Null throws here and in setAction, so getAction never returns null.
     */
    public CommonAdsAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public final Function0<Unit> getAction() {
        return action;
    }

    public final void setAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }
}
