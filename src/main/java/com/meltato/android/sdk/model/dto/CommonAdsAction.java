package com.meltato.android.sdk.model.dto;

import kotlin.jvm.functions.Function0;

import qa.a0_2;
import qa.y_2;

public class CommonAdsAction {

    /**
     * The action is replaceable after construction, so callers reading getAction may see a
     * different function later.
     */
    private Function0<y_2> action;

    public CommonAdsAction(Function0<y_2> action) {
        a0_2.V(action, "action");
        this.action = action;
    }

    public final Function0<y_2> getAction() {
        return action;
    }

    public final void setAction(Function0<y_2> action) {
        a0_2.V(action, "<set-?>");
        this.action = action;
    }
}
