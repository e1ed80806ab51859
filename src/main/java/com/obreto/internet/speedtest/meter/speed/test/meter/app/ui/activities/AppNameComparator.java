/*
 * Gathers many one-argument callbacks into a single Kotlin Function1 class. Each instance gets a
 * case number when it is built. invoke casts its argument to the type that case expects, passes it
 * to one static method and returns that method's result unchanged. The number never changes after
 * construction, so one instance always calls the same target. Cases 0 to 28 are listed by number,
 * and any other value goes to the default branch.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;

import java.util.List;

public final class AppNameComparator implements kotlin.jvm.functions.Function1 {
    /**
     * Set only by the constructor; nothing checks its range, so a value outside 0..28 simply
     * selects the default branch.
     */
    public final int caseIndex;

    public AppNameComparator(int i) {
        this.caseIndex = i;
    }

    // Dispatches to the one-argument function selected by caseIndex
    @Override
    public final Object invoke(Object value) {
        Object it;
        // Each case casts before calling, so an argument of the wrong type throws
        // ClassCastException (for example, a String given to an instance built with 0); a null
        // argument passes any cast and reaches the target as null.
        switch (this.caseIndex) {
            case 0: {
                // Cases 0 and 1 both pass a Boolean to a method named ignoreResult, but on two
                // different result screens, so swapping the numbers sends the flag to the other
                // screen.
                it = ShareSignalResultActivity.ignoreResult((Boolean) value);
                break;
            }
            case 1: {
                it = ShareSpeedResultActivity.ignoreResult((Boolean) value);
                break;
            }
            case 2: {
                it = BlockDataMainFrag.isAddItem((app.model3.AppRule) value);
                break;
            }
            case 3: {
                it = com.dortalor.sdk.ik_sdk.e0.h.a((String) value);
                break;
            }
            case 4: {
                it = com.dortalor.sdk.ik_sdk.e0.o1.a((app.unsigned.AdFormatRequirement) value);
                break;
            }
            case 5: {
                it = com.dortalor.sdk.ik_sdk.e0.y_2.a((String) value);
                break;
            }
            case 6: {
                // Case 6 takes a Firebase Remote Config settings builder, and whatever the target
                // returns becomes invoke's result.
                it = com.dortalor.sdk.ik_sdk.h.q1_2.a((FirebaseRemoteConfigSettings.Builder) value);
                break;
            }
            case 7: {
                // Cases 7-10 and 20-27 take an SDKAdPriorityDto and come in a/b pairs on one class
                // each, so neighbouring numbers call different methods of the same class.
                it = com.dortalor.sdk.ik_sdk.m.n0_2.a((SDKAdPriorityDto) value);
                break;
            }
            case 8: {
                it = com.dortalor.sdk.ik_sdk.m.n0_2.b((SDKAdPriorityDto) value);
                break;
            }
            case 9: {
                it = com.dortalor.sdk.ik_sdk.m.r1.a((SDKAdPriorityDto) value);
                break;
            }
            case 10: {
                it = com.dortalor.sdk.ik_sdk.m.r1.b((SDKAdPriorityDto) value);
                break;
            }
            case 11: {
                // Cases 11 and 12 call overloads of the same method name, and so do 14 and 15; the
                // cast picks the overload at compile time.
                it = com.dortalor.sdk.ik_sdk.n.e.a((IKSdkBaseLoadedAd) value);
                break;
            }
            case 12: {
                // Casting to a raw List does not check the element type.
                it = com.dortalor.sdk.ik_sdk.n.e.a((List) value);
                break;
            }
            case 13: {
                it = com.dortalor.sdk.ik_sdk.n.s_2.a((IKSdkBaseLoadedAd) value);
                break;
            }
            case 14: {
                it = com.dortalor.sdk.ik_sdk.n.t_2.a((IKSdkBaseLoadedAd) value);
                break;
            }
            case 15: {
                it = com.dortalor.sdk.ik_sdk.n.t_2.a((List) value);
                break;
            }
            case 16: {
                it = com.dortalor.sdk.ik_sdk.n.t_2.b((IKSdkBaseLoadedAd) value);
                break;
            }
            case 17: {
                it = com.dortalor.sdk.ik_sdk.n.u_2.a((IKSdkBaseLoadedAd) value);
                break;
            }
            case 18: {
                it = com.dortalor.sdk.ik_sdk.n.u_2.b((IKSdkBaseLoadedAd) value);
                break;
            }
            case 19: {
                it = com.dortalor.sdk.ik_sdk.n.v_2.a((IKSdkBaseLoadedAd) value);
                break;
            }
            case 20: {
                it = com.dortalor.sdk.ik_sdk.o.q1_2.a((SDKAdPriorityDto) value);
                break;
            }
            case 21: {
                it = com.dortalor.sdk.ik_sdk.o.q1_2.b((SDKAdPriorityDto) value);
                break;
            }
            case 22: {
                it = com.dortalor.sdk.ik_sdk.o.t0_2.a((SDKAdPriorityDto) value);
                break;
            }
            case 23: {
                it = com.dortalor.sdk.ik_sdk.o.t0_2.b((SDKAdPriorityDto) value);
                break;
            }
            case 24: {
                it = com.dortalor.sdk.ik_sdk.o.w_2.a((SDKAdPriorityDto) value);
                break;
            }
            case 25: {
                it = com.dortalor.sdk.ik_sdk.o.w_2.b((SDKAdPriorityDto) value);
                break;
            }
            case 26: {
                it = com.dortalor.sdk.ik_sdk.p.a1_2.a((SDKAdPriorityDto) value);
                break;
            }
            case 27: {
                it = com.dortalor.sdk.ik_sdk.p.a1_2.b((SDKAdPriorityDto) value);
                break;
            }
            case 28: {
                it = com.dortalor.sdk.ik_sdk.p.r0_2.d((String) value);
                break;
            }
            default: {
                // Reached for 29 and every other unlisted number, which calls this method instead
                // of throwing.
                it = com.dortalor.sdk.ik_sdk.p.y0_2.b((String) value);
                break;
            }
        }
        return it;
    }
}
