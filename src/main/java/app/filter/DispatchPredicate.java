/*
 * Adapts several two-argument static tests to java.util.function.Predicate. The constructor fixes
 * a target and a kind, and test passes both the target and the tested value to the method chosen
 * by kind, then returns that method's boolean. The casts run inside test, so a target or value of
 * the wrong type throws ClassCastException there, not at construction.
 */
package app.filter;

import com.dortalor.sdk.ik_sdk.init.o1;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities.SpeedTestRunnable;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.reflect.MethodUtils;

public final class DispatchPredicate implements Predicate {
   public final Object target;
	public final int kind;

	public DispatchPredicate(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

    @Override
    public boolean test(Object value) {
		switch(this.kind) {

			case 0:
				return o1.b((MatchPredicate) this.target, value);
			case 1:
				return o1.a((SpeedTestRunnable) this.target, value);
			case 2:
				return Functions.b((Functions.FailablePredicate) this.target, value);
			case 3:
				// Kind 3 is the only branch that casts value, which must be a Method, while target
				// must be a Class array.
				return MethodUtils.b((Class[])this.target, (Method)value);
			default:
				return Failable.a((FailablePredicate) this.target, value);
		}
   }
}
