/*
 * Holds a Google Play services Task and forwards it when invoke runs: kind 0 goes to g1.a, and any
 * other kind goes to b_2.a in the h package. invoke returns that call's result.
 */
package app.filter;

import com.google.android.gms.tasks.Task;
import com.dortalor.sdk.ik_sdk.init.g1;

import kotlin.jvm.functions.Function0;

public final class TaskResultSupplier implements Function0 {
   public final int kind;
   public final Task task;

	public TaskResultSupplier(Task task, int kind) {
		this.kind = kind;
		this.task = task;
	}

    @Override
   public Object invoke() {
	   switch (this.kind) {
		   case 0:
			   return g1.a(this.task);
		   default:
			   return com.dortalor.sdk.ik_sdk.h.b_2.a(this.task);
	   }


   }
}
