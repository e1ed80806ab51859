/*
 * Defers one of thirty no-argument static calls until invoke runs, chosen by the kind given at
 * construction, and returns that call's value as is. Kinds 0 to 28 each select a fixed method, and
 * any other value, negatives included, falls to h2.k. The instance holds nothing but the kind, so
 * it can be invoked repeatedly, and every invoke makes the call again.
 */
package app.filter;

import com.dortalor.sdk.ik_sdk.init.o1;
import com.dortalor.sdk.ik_sdk.init.p1;
import com.dortalor.sdk.ik_sdk.init.r0_2;
import com.dortalor.sdk.ik_sdk.init.t0_2;
import com.dortalor.sdk.ik_sdk.startup.e0_2;
import com.dortalor.sdk.ik_sdk.startup.j;
import com.dortalor.sdk.ik_sdk.startup.k;
import com.dortalor.sdk.ik_sdk.show.d1_2;
import com.dortalor.sdk.ik_sdk.show.e1_2;
import com.dortalor.sdk.ik_sdk.show.f2_2;
import com.dortalor.sdk.ik_sdk.show.g2_2;
import com.dortalor.sdk.ik_sdk.show.h0_2;
import com.dortalor.sdk.ik_sdk.show.h2;

import kotlin.jvm.functions.Function0;

public final class ModuleSupplier implements Function0 {
   public final int kind;

	public ModuleSupplier(int kind) {
		this.kind = kind;
	}

    @Override
    public Object invoke() {
		switch (this.kind) {
			case 0:
				return o1.h();
			case 1:
				return o1.i();
			case 2:
				return o1.j();
			case 3:
				return o1.k();
			case 4:
				return o1.l();
			case 5:
				return p1.b();
			case 6:
				return p1.d();
			case 7:
				return p1.f();
			case 8:
				return r0_2.a();
			case 9:
				return r0_2.b();
			case 10:
				return t0_2.a();
			case 11:
				return t0_2.b();
			case 12:
				// Written fully qualified because b_2 is not among the imports.
				return com.dortalor.sdk.ik_sdk.f.b_2.a();
			case 13:
				// Kind 13 is the only case that passes an argument: a fixed multi-line text block
				// framed by lines holding a single dot.
				return e0_2.a(".\n ___    _  __    ___    __  __   _____      ____    ____    _  __\n|_ _|  | |/ /   / _ \\  |  \\/  | | ____|    / ___|  |  _ \\  | |/ /\n | |   | ' /   / /_\\ \\ | |\\/| | |  _|      \\___ \\  | | | | | ' / \n | |   | . \\   |  _  | | |  | | | |___      ___) | | |_| | | . \\ \n|___|  |_|\\_\\  |_| |_| |_|  |_| |_____|    |____/  |____/  |_|\\_\\\n.");
			case 14:
				return e0_2.d();
			case 15:
				return e0_2.e();
			case 16:
				return e0_2.b();
			case 17:
				return j.a();
			case 18:
				return k.b();
			case 19:
				return k.c();
			case 20:
				return k.d();
			case 21:
				return k.a();
			case 22:
				// Kinds 22 to 28 call no-argument methods on show-package classes; AdErrorSupplier
				// uses some of the same classes through their one-argument forms.
				return d1_2.a();
			case 23:
				return e1_2.a();
			case 24:
				return f2_2.a();
			case 25:
				return f2_2.b();
			case 26:
				return g2_2.a();
			case 27:
				return h0_2.b();
			case 28:
				return h0_2.a();
			default:
				return h2.k();

		}
	}
}
