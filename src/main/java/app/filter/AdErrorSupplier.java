/*
 * Holds one IKAdError and a numeric kind so that a static handler can be called later through the
 * Function0 interface. invoke picks the handler by kind: 0 to 28 each map to one fixed static
 * method in the init, show, banner, loader, collapse, m or o packages, and any other kind,
 * negatives included, falls to r1.a. The stored error is passed on without a null check here, and
 * the handler's return value becomes the result of invoke.
 */
package app.filter;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.init.n1_2;
import com.dortalor.sdk.ik_sdk.show.d1_2;
import com.dortalor.sdk.ik_sdk.show.f2_2;
import com.dortalor.sdk.ik_sdk.show.h0_2;
import com.dortalor.sdk.ik_sdk.show.o0_2;
import com.dortalor.sdk.ik_sdk.show.v0_2;
import com.dortalor.sdk.ik_sdk.banner.d0_2;
import com.dortalor.sdk.ik_sdk.banner.e0_2;
import com.dortalor.sdk.ik_sdk.banner.i0_2;
import com.dortalor.sdk.ik_sdk.banner.j0_2;
import com.dortalor.sdk.ik_sdk.banner.j1_2;
import com.dortalor.sdk.ik_sdk.banner.k0_2;
import com.dortalor.sdk.ik_sdk.banner.o1;
import com.dortalor.sdk.ik_sdk.banner.s1_2;
import com.dortalor.sdk.ik_sdk.banner.y_2;
import com.dortalor.sdk.ik_sdk.loader.d2_2;
import com.dortalor.sdk.ik_sdk.collapse.h1_2;
import com.dortalor.sdk.ik_sdk.collapse.m1_2;
import com.dortalor.sdk.ik_sdk.collapse.m_2;
import com.dortalor.sdk.ik_sdk.collapse.p0_2;
import com.dortalor.sdk.ik_sdk.collapse.q0_2;
import com.dortalor.sdk.ik_sdk.collapse.r1;
import com.dortalor.sdk.ik_sdk.collapse.r_2;

import kotlin.jvm.functions.Function0;

public final class AdErrorSupplier implements Function0 {
   public final IKAdError error;
	public final int kind;

	/**
	 * The arguments come in the order error then kind, the reverse of ActionSupplier. kind is not
	 * range-checked, so an unexpected value goes to the default branch.
	 */
	public AdErrorSupplier(IKAdError error, int kind) {
		this.kind = kind;
		this.error = error;
	}

    @Override
    public Object invoke() {
		switch (this.kind) {
			case 0:
				return n1_2.a(this.error);
			case 1:
				return d1_2.a(this.error);
			case 2:
				return f2_2.a(this.error);
			case 3:
				return h0_2.a(this.error);
			case 4:
				return o0_2.a(this.error);
			case 5:
				return v0_2.a(this.error);
			case 6:
				return d0_2.a(this.error);
			case 7:
				// Some cases, such as this one, use fully qualified names because a class with the
				// same simple name is already imported from another package.
				return com.dortalor.sdk.ik_sdk.m.d1_2.a(this.error);
			case 8:
				return com.dortalor.sdk.ik_sdk.m.e.a(this.error);
			case 9:
				return e0_2.a(this.error);
			case 10:
				return i0_2.a(this.error);
			case 11:
				return j0_2.a(this.error);
			case 12:
				return j1_2.a(this.error);
			case 13:
				return k0_2.a(this.error);
			case 14:
				return com.dortalor.sdk.ik_sdk.m.n1_2.a(this.error);
			case 15:
				return com.dortalor.sdk.ik_sdk.m.o0_2.a(this.error);
			case 16:
				// Uses the same class as case 15, but calls its method b instead of a.
				return com.dortalor.sdk.ik_sdk.m.o0_2.b(this.error);
			case 17:
				return o1.a(this.error);
			case 18:
				return s1_2.a(this.error);
			case 19:
				return y_2.a(this.error);
			case 20:
				return d2_2.a(this.error);
			case 21:
				return h1_2.a(this.error);
			case 22:
				return com.dortalor.sdk.ik_sdk.o.k0_2.a(this.error);
			case 23:
				return m_2.a(this.error);
			case 24:
				return m1_2.a(this.error);
			case 25:
				return com.dortalor.sdk.ik_sdk.o.n1_2.a(this.error);
			case 26:
				return p0_2.a(this.error);
			case 27:
				return q0_2.a(this.error);
			case 28:
				return r_2.a(this.error);
			default:
				return r1.a(this.error);

		}
	}
}
