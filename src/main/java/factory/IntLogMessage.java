/*
 * On each invoke, returns the result of one of 30 no-argument static calls, chosen by the index
 * fixed at construction. Nothing is cached, so each invoke runs the call again, and the result is
 * returned as Object. Cases 14 through 28 all call methods of r1, and the rest use the other
 * imported classes.
 */
package factory;

import com.dortalor.sdk.ik_sdk.collapse.k0_2;
import com.dortalor.sdk.ik_sdk.collapse.l0_2;
import com.dortalor.sdk.ik_sdk.collapse.m1_2;
import com.dortalor.sdk.ik_sdk.collapse.m_2;
import com.dortalor.sdk.ik_sdk.collapse.n1_2;
import com.dortalor.sdk.ik_sdk.collapse.n_2;
import com.dortalor.sdk.ik_sdk.collapse.p0_2;
import com.dortalor.sdk.ik_sdk.collapse.q0_2;
import com.dortalor.sdk.ik_sdk.collapse.r1;
import com.dortalor.sdk.ik_sdk.collapse.r_2;
import com.dortalor.sdk.ik_sdk.collapse.s_2;

import kotlin.jvm.functions.Function0;

public final class IntLogMessage implements Function0 {
    public IntLogMessage(int i) {
        this.index = i;
    }

    /**
     * Set once in the constructor; any value is accepted, and unlisted values go to the default
     * branch.
     */
    public final int index;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return k0_2.a();
            case 1:
                return l0_2.b();
            case 2:
                return l0_2.c();
            case 3:
                return l0_2.d();
            case 4:
                return l0_2.a();
            case 5:
                return m_2.a();
            case 6:
                return m1_2.a();
            case 7:
                // Indexes do not follow method name order: 7, 8 and 9 map to b, c and a of n_2.
                return n_2.b();
            case 8:
                return n_2.c();
            case 9:
                return n_2.a();
            case 10:
                return n1_2.a();
            case 11:
                return p0_2.a();
            case 12:
                return q0_2.a();
            case 13:
                return r_2.a();
            case 14:
                return r1.x();
            case 15:
                return r1.o();
            case 16:
                return r1.p();
            case 17:
                return r1.n();
            case 18:
                return r1.q();
            case 19:
                return r1.z();
            case 20:
                return r1.A();
            case 21:
                return r1.y();
            case 22:
                return r1.r();
            case 23:
                return r1.t();
            case 24:
                return r1.u();
            case 25:
                return r1.s();
            case 26:
                return r1.B();
            case 27:
                return r1.v();
            case 28:
                return r1.w();
            // Any index other than 0 to 28, whether negative or larger, lands here.
            default:
                return s_2.a();
        }
    }
}
