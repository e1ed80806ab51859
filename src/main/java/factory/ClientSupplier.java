/*
 * Produces one of a fixed set of objects, chosen by the index given at construction. Each invoke
 * runs the chosen static call again, with no caching, and returns the result as Object, so the
 * caller must cast it to the type that index yields. Any index outside 0 to 28 falls to the
 * default branch.
 */
package factory;

import com.dortalor.sdk.ik_sdk.collapse.x_2;
import com.dortalor.sdk.ik_sdk.ads5.a0_2;
import com.dortalor.sdk.ik_sdk.ads5.i1_2;
import com.dortalor.sdk.ik_sdk.ads5.n_2;
import com.dortalor.sdk.ik_sdk.ads5.o1;
import com.dortalor.sdk.ik_sdk.ads5.o_2;
import com.dortalor.sdk.ik_sdk.ads5.p0_2;
import com.dortalor.sdk.ik_sdk.ads5.r0_2;
import com.dortalor.sdk.ik_sdk.ads5.t_2;
import com.dortalor.sdk.ik_sdk.ads5.z_2;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ClientSupplier implements Function0 {
    public ClientSupplier(int i) {
        this.index = i;
    }
    /**
     * Fixed for the instance's lifetime, and it alone selects the branch in invoke.
     */
    public final int index;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return x_2.y();
            case 1:
                return x_2.B();
            case 2:
                return x_2.z();
            case 3:
                return x_2.A();
            case 4:
                return x_2.s();
            case 5:
                // Builds a fresh OkHttpClient with default settings on every call, so repeated
                // invokes never share one client or its connection pool.
                return new OkHttpClient();
            case 6:
                return a0_2.a();
            case 7:
                return i1_2.s();
            case 8:
                return i1_2.q();
            case 9:
                return i1_2.p();
            case 10:
                return i1_2.o();
            case 11:
                return i1_2.r();
            case 12:
                return i1_2.u();
            case 13:
                // Cases 13, 17, 18 and 19 pass the same fixed string "inter_custom" to their
                // calls.
                return i1_2.a("inter_custom");
            case 14:
                return i1_2.v();
            case 15:
                return i1_2.w();
            case 16:
                return i1_2.x();
            case 17:
                return n_2.a("inter_custom");
            case 18:
                return n_2.b("inter_custom");
            case 19:
                return o_2.a("inter_custom");
            case 20:
                return o1.a();
            case 21:
                return o1.b();
            case 22:
                return o1.c();
            case 23:
                return p0_2.a();
            case 24:
                return r0_2.a();
            case 25:
                return r0_2.b();
            case 26:
                return t_2.a();
            case 27:
                return t_2.b();
            case 28:
                return z_2.a();
            // Negative indexes and those above 28 also land here.
            default:
                return z_2.g();
        }
    }
}
