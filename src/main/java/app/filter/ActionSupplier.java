/*
 * Defers one of three calls until invoke runs: kind 0 passes the stored action with the tag
 * "AdjustConfig" to z1_2.c, kind 1 passes it to j1_2.e with "showAds", and any other kind passes
 * it to n0_2.e with "showAds".
 */
package app.filter;

import com.dortalor.sdk.ik_sdk.init.z1_2;
import com.dortalor.sdk.ik_sdk.callbacks.j1_2;
import com.dortalor.sdk.ik_sdk.callbacks.n0_2;

import kotlin.jvm.functions.Function0;

public final class ActionSupplier implements Function0 {
   public final Function0 action;
	public final int kind;

	public ActionSupplier(int kind, Function0 action) {
		this.kind = kind;
		this.action = action;
	}

    @Override
   public Object invoke() {
		switch (this.kind) {
			case 0:
				return z1_2.c("AdjustConfig", this.action);
			case 1:
				return j1_2.e("showAds", this.action);
			default:
				return n0_2.e("showAds", this.action);

		}
	}
}
