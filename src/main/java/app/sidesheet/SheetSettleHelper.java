/*
 * Coalesces settle requests for either a side sheet (kind 0) or a bottom sheet (kind 1) into one
 * runnable posted to the child view's next animation frame. postSettle saves the newest requested
 * state in pendingState and posts settleRunnable only while isPosted is false, then sets that
 * flag. As a result, repeated calls made before the runnable runs only overwrite the state.
 */
package app.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.k;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetSettleHelper {
	public final Runnable settleRunnable;
	public int pendingState;
	public boolean isPosted;
	public final int kind;
	public final CoordinatorLayout.Behavior behavior;

	public SheetSettleHelper(SideSheetBehavior behavior) {
		this.kind = 0;
		this.behavior = behavior;
		this.settleRunnable = new com.vungle.ads.internal.omsdk.a_2(this, 4);
	}

	public SheetSettleHelper(BottomSheetBehavior behavior) {
		this.kind = 1;
		this.behavior = behavior;
		this.settleRunnable = new k(this, 2);
	}

	public final void postSettle(int state) {
		Reference ref;
		View child;
		Runnable task = this.settleRunnable;
		switch (this.kind) {
			case 0:
				ref = ((SideSheetBehavior) this.behavior).p;
				// Nothing is stored or posted when the behaviour holds no child reference or that
				// reference has been cleared.
				if (ref != null && ref.get() != null) {
					this.pendingState = state;
					// This class never clears isPosted, so until something else resets it, later
					// calls only update pendingState.
					if (!this.isPosted) {
						child = (View) ((SideSheetBehavior) this.behavior).p.get();
						child.postOnAnimation(task);
						this.isPosted = true;
					}
				}
				break;
			default:
				ref = ((BottomSheetBehavior) this.behavior).U;
				if (ref != null && ref.get() != null) {
					this.pendingState = state;
					if (!this.isPosted) {
						child = (View) ((BottomSheetBehavior) this.behavior).U.get();
						child.postOnAnimation(task);
						this.isPosted = true;
					}
				}
				break;
		}

	}
}
