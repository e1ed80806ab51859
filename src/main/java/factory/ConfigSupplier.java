/*
 * On each invoke, returns the result of one of 30 static calls picked by the index fixed at
 * construction. Nothing is cached, so each invoke runs the call again, and the result comes back
 * as Object for the caller to cast.
 */
package factory;

import com.dortalor.sdk.ik_sdk.collapse.t_2;
import com.dortalor.sdk.ik_sdk.collapse.u0_2;
import com.dortalor.sdk.ik_sdk.collapse.x_2;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    public ConfigSupplier(int i) {
        this.index = i;
    }

    /**
     * Set once; indexes 0 to 28 map to their own case and all others go to the default.
     */
    public final int index;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Index 0 uses t_2 from the same package as u0_2 and x_2. Indexes 1 to 16 use
                // u0_2, and 17 onward use x_2.
                return t_2.a();
            case 1:
                return u0_2.y();
            case 2:
                return u0_2.n();
            case 3:
                return u0_2.p();
            case 4:
                return u0_2.C();
            case 5:
                return u0_2.w();
            case 6:
                return u0_2.x();
            case 7:
                return u0_2.B();
            case 8:
                return u0_2.r();
            case 9:
                return u0_2.z();
            case 10:
                return u0_2.s();
            case 11:
                return u0_2.u();
            case 12:
                return u0_2.v();
            case 13:
                return u0_2.t();
            case 14:
                return u0_2.A();
            case 15:
                return u0_2.q();
            case 16:
                return u0_2.o();
            case 17:
                return x_2.D();
            case 18:
                return x_2.t();
            case 19:
                return x_2.v();
            case 20:
                return x_2.w();
            case 21:
                return x_2.u();
            case 22:
                return x_2.p();
            case 23:
                return x_2.r();
            case 24:
                return x_2.o();
            case 25:
                return x_2.n();
            case 26:
                return x_2.q();
            case 27:
                return x_2.C();
            case 28:
                return x_2.E();
            // Reached by any index other than 0 to 28, including negative ones.
            default:
                return x_2.x();
        }
    }
}
