/*
 * Animates the sheet margin from startMargin toward 0. On each ValueAnimator frame, the animated
 * fraction is interpolated into a new margin, which is written through the behaviour's field a
 * before the view is asked to lay out again.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import anim.LerpUtils;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
   public final SideSheetBehavior behavior;
   public final ViewGroup.MarginLayoutParams params;
   public final int startMargin;
   public final View view;

	public SheetMarginAnimator(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
		this.behavior = behavior;
		this.params = params;
		this.startMargin = startMargin;
		this.view = view;
	}

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
		float animatedFraction = animator.getAnimatedFraction();
		int startMargin = this.startMargin;
		int newMargin = LerpUtils.lerp(animatedFraction, startMargin, 0);
	    // The write goes through the side-specific setter, so the same animator updates leftMargin
	    // or rightMargin depending on the calculator's mode.
	    this.behavior.a.setSheetMargin(this.params, newMargin);
      // Changing the params object alone does not start a new layout pass, so requestLayout is
      // needed for the margin to show.
      this.view.requestLayout();
   }
}
