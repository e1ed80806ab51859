/*
 * Adapts a one-argument callback to Function1. The classId chosen at construction fixes how invoke
 * casts and unboxes its argument and which of four static helpers in other classes receives it
 * together with the stored target.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.service;

import android.os.ParcelFileDescriptor;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseBottomSheetFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.HomeScreenNextScreenClicksHelper;

import kotlin.jvm.functions.Function1;

// Shared invoker for several lambdas; classId selects which target lambda receives the argument.
public final class ArgForwardingInvoker implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own case, and any other value,
     * including negatives, falls to the default.
     */
    public final int classId;
    public final Function1 target;

    public ArgForwardingInvoker(int i, Function1 callback) {
        this.classId = i;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Function1 callback = this.target;
        // The argument's runtime type must match the selected branch. For example, id 1 with a
        // Boolean argument throws ClassCastException, and a null argument for ids 1 and up throws
        // NullPointerException when it is unboxed.
        switch (i) {
            case 0:
                return BlackHoleService.handleParcel$lambda$3$lambda$2(callback, (ParcelFileDescriptor) obj);
            case 1:
                return BaseBottomSheetFragment.init$lambda$0(callback, ((Long) obj).longValue());
            case 2:
                return BaseFragment.init$lambda$1$lambda$0(callback, ((Long) obj).longValue());
            default:
                return HomeScreenNextScreenClicksHelper.clicks$lambda$3$lambda$2$lambda$1(callback, ((Boolean) obj).booleanValue());
        }
    }
}
