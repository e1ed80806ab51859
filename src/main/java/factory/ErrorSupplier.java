/*
 * Hands a captured IKAdError to one of 25 static calls, picked by the index given at construction.
 * The error and index are fixed at creation. Each invoke forwards that same error to the chosen
 * call and returns its result as Object. Indexes outside 0 to 23 fall to the default.
 */
package factory;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.collapse.s_2;
import com.dortalor.sdk.ik_sdk.collapse.t_2;
import com.dortalor.sdk.ik_sdk.collapse.u0_2;
import com.dortalor.sdk.ik_sdk.collapse.x_2;
import com.dortalor.sdk.ik_sdk.ads5.a0_2;
import com.dortalor.sdk.ik_sdk.ads5.o_2;
import com.dortalor.sdk.ik_sdk.loader2.d1_2;
import com.dortalor.sdk.ik_sdk.loader2.e0_2;
import com.dortalor.sdk.ik_sdk.loader2.i0_2;
import com.dortalor.sdk.ik_sdk.loader2.j0_2;
import com.dortalor.sdk.ik_sdk.loader2.j1_2;
import com.dortalor.sdk.ik_sdk.loader2.o0_2;
import com.dortalor.sdk.ik_sdk.loader2.p0_2;
import com.dortalor.sdk.ik_sdk.loader2.p1;
import com.dortalor.sdk.ik_sdk.loader2.q1_2;
import com.dortalor.sdk.ik_sdk.loader2.q_2;
import com.dortalor.sdk.ik_sdk.loader2.u1_2;
import com.dortalor.sdk.ik_sdk.loader2.v_2;
import com.dortalor.sdk.ik_sdk.loader2.z_2;
import com.dortalor.sdk.ik_sdk.callbacks.e;

import kotlin.jvm.functions.Function0;

public final class ErrorSupplier implements Function0 {
    /**
     * The constructor stores the error without checking it for null.
     */
    public ErrorSupplier(IKAdError iKAdError, int i) {
        this.index = i;
        this.error = iKAdError;
    }

    public final IKAdError error;
    public final int index;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return s_2.a(error);
            case 1:
                return t_2.a(error);
            case 2:
                return u0_2.a(error);
            case 3:
                return x_2.a(error);
            case 4:
                return x_2.b(error);
            case 5:
                return a0_2.a(error);
            case 6:
                // Only this case adds an extra argument, the fixed string "inter_custom", ahead of
                // the error.
                return o_2.a("inter_custom", error);
            case 7:
                return d1_2.a(error);
            case 8:
                return e0_2.a(error);
            case 9:
                return i0_2.a(error);
            case 10:
                return j0_2.a(error);
            case 11:
                return j1_2.a(error);
            case 12:
                return o0_2.a(error);
            case 13:
                return p0_2.a(error);
            case 14:
                return p1.a(error);
            case 15:
                return q_2.a(error);
            case 16:
                return q1_2.a(error);
            case 17:
                return u1_2.a(error);
            case 18:
                return v_2.a(error);
            case 19:
                return z_2.a(error);
            case 20:
                // The simple name t_2 already means the imported collapse class, so this class is
                // written with its full package name.
                return com.dortalor.sdk.ik_sdk.s.t_2.a(error);
            case 21:
                return com.dortalor.sdk.ik_sdk.t.d_2.a(error);
            case 22:
                return e.a(error);
            case 23:
                // Written in full because the simple name p0_2 is imported from the loader2
                // package.
                return com.dortalor.sdk.ik_sdk.u.p0_2.a(error);
            default:
                // Reached for any index other than 0 to 23. This s_2 is a different class from the
                // imported collapse s_2.
                return com.dortalor.sdk.ik_sdk.a.s_2.a(error);
        }
    }
}
