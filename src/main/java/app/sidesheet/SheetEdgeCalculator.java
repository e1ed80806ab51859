/*
 * Computes side-sheet geometry for one of two sides chosen by mode: 0 measures from the parent's
 * left edge, and 1 or any other value from its right edge. Each method switches on mode and reads
 * the SideSheetBehavior fields l, m, n and o, plus k for release projection, so every result
 * reflects those fields at the moment of the call. As a DataUsageFlags, it supplies the bounds,
 * offsets and margin writes that callers such as SheetDragCallback read through that type.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.nativead.DataUsageFlags;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetEdgeCalculator extends DataUsageFlags {
   public final int mode;
   public final SideSheetBehavior behavior;


   public SheetEdgeCalculator(SideSheetBehavior behavior, int mode) {
	  super();
      this.mode = mode;
	   this.behavior = behavior;
   }

    @Override
   public boolean isHiddenPastHalf(View view) {
	   switch (this.mode) {

		   case 0:
			   // In mode 0, the view counts as past half when its right edge is below half the
			   // span between the expanded and hidden offsets. With expanded 16 and hidden -316,
			   // that limit is (16 + 316) / 2 = 166, using integer division.
			   return view.getRight() < (this.getExpandedOffset() - this.getHiddenOffset()) / 2;
		   default:
			   int left = view.getLeft();
			   // In mode 1, the view counts as past half when its left edge passes the midpoint of
			   // the expanded offset and behavior.m. With 700 and 1000, that midpoint is 850.
			   return left > (this.getExpandedOffset() + this.behavior.m) / 2;

	   }
   }

    @Override
   public boolean isFastHorizontalFling(float velocityX, float velocityY) {
	   switch (this.mode) {
		   case 0:
			   // Both modes use the same rule here: horizontal speed must beat vertical speed and
			   // also exceed 500, so a horizontal speed of 600 against a vertical speed of 700
			   // gives false.
			   if (Math.abs(velocityX) > Math.abs(velocityY)) {
				   float velocity = Math.abs(velocityX);
				   return velocity > 500;
			   }
			   return false;
		   default:
			   if (Math.abs(velocityX) > Math.abs(velocityY)) {
				   float velocity = Math.abs(velocityX);
				   return velocity > 500;
			   }
			   return false;
	   }

   }

    @Override
   public boolean isReleaseOverThreshold(View view, float velocityX) {
	   switch (this.mode) {
		   case 0:
			   // Mode 0 projects the left edge by velocityX scaled by behavior.k and compares the
			   // magnitude with 0.5. With left -200, velocity 1000 and k 0.1, the projection is
			   // -100, which is over.
			   float releaseVel = velocityX * this.behavior.k;
			   float distance = view.getLeft() + releaseVel;
			   float threshold = 0.5f;
			   return Math.abs(distance) > threshold;
		   default:
			   float xVelocity = velocityX;
			   // Mode 1 makes the same projection from the right edge.
			   float position = view.getRight();
			   float offset = position + (xVelocity * this.behavior.k);
			   return Math.abs(offset) > 0.5f;
	   }

   }

    @Override
   public void setSheetMargin(MarginLayoutParams params, int margin) {
	   switch (this.mode) {
		   case 0:
			   // Mode 0 writes leftMargin; every other mode writes rightMargin.
			   params.leftMargin = margin;
			   break;
		   default:
			   params.rightMargin = margin;

	   }
   }

    @Override
   public void updateMarginsForDrag(MarginLayoutParams params, int edge, int margin) {
	   switch (this.mode) {
		   case 0:
			   // In mode 0, the margin argument is copied into leftMargin only while edge is at
			   // most behavior.m; otherwise the params are left as they were.
			   if (edge <= this.behavior.m) {
				   params.leftMargin = margin;
			   }
			   return;
		   default:
			   if (edge <= this.behavior.m) {
				   // Mode 1 ignores the margin argument and uses the distance from edge to
				   // behavior.m instead, so m 1000 and edge 900 give 100.
				   margin = this.behavior.m - edge;
				   params.rightMargin = margin;
			   }


	   }
   }

    @Override
   public int getMarginStart(MarginLayoutParams params) {
	   // For any given mode, getMarginStart and getMarginEnd read the same field.
	   switch (this.mode) {
		   case 0:
			   return params.leftMargin;
		   default:
			   return params.rightMargin;
	   }

   }

    @Override
   public float computeSlideFraction(int left) {
	   switch (this.mode) {
		   case 0:
			   // Mode 0 maps left from the hidden offset to the expanded offset onto the range 0
			   // to 1. With hidden -316, expanded 16 and left -150, the result is 166 / 332 = 0.5.
			   // Equal offsets produce float infinity or NaN rather than an exception.
			   float offsetAtHidden = this.getHiddenOffset();
			   float distance = (float) (left) - offsetAtHidden;
			   return (float) (distance) / (float) (this.getExpandedOffset() - offsetAtHidden);
		   default:
			   // Mode 1 measures inward from behavior.m. With m 1000, expanded 700 and left 850,
			   // the result is 150 / 300 = 0.5.
			   float offsetAtHiddenEnd = this.behavior.m;
			   float position = (float) (left);
			   float denominator = (float) (offsetAtHiddenEnd - this.getExpandedOffset());
			   float nominator = offsetAtHiddenEnd - position;

			   return (float) nominator / (float) denominator;
	   }

   }

    @Override
   public int getMarginEnd(MarginLayoutParams params) {
	   switch (this.mode) {
		   case 0:
			   return params.leftMargin;
		   default:
			   return params.rightMargin;
	   }

   }

    @Override
   public int getExpandedOffset() {
	   switch (this.mode) {
		   case 0:
			   // Mode 0 uses n plus o, floored at 0.
			   return Math.max(0, this.behavior.n + this.behavior.o);
		   default:
			   // Mode 1 subtracts l and o from m and floors the result at 0, so 1000, 300 and 16
			   // give 684.
			   int maxWidth = Math.max(0, this.behavior.m - this.behavior.l - this.behavior.o);

			   return maxWidth;
	   }

   }

    @Override
   public int getHiddenOffset() {
	   switch (this.mode) {
		   case 0:
			   // In mode 0, the hidden offset is the negative of l plus o, so 300 and 16 give
			   // -316.
			   int offset = -this.behavior.l - this.behavior.o;

			   return offset;
		   default:
			   int bottomOffset = this.behavior.m;
			   return bottomOffset;
	   }

   }

    @Override
   public int getOuterBound() {
	   // Together with getInnerBound, this sets the clamp range: mode 0 gives -l to o, and mode 1
	   // gives the expanded offset to m.
	   switch (this.mode) {
		   case 0:
			   return this.behavior.o;
		   default:
			   return this.behavior.m;
	   }

   }

    @Override
   public int getInnerBound() {
	   switch (this.mode) {
		   case 0:
			   return -this.behavior.l;
		   default:
			   return this.getExpandedOffset();
	   }

   }

    @Override
   public int getViewEdgeOffset(View view) {
	   switch (this.mode) {
		   case 0:
			   // Mode 0 adds o to the right edge, while mode 1 subtracts o from the left edge.
			   int right = view.getRight();
			   int totalWidth = right + this.behavior.o;
			   return totalWidth;
		   default:
			   int left = view.getLeft();
			   int adjustedLeft = left - this.behavior.o;
			   return adjustedLeft;
	   }

   }

    @Override
   public int getParentEdge(CoordinatorLayout parent) {
	   switch (this.mode) {
		   case 0:
			   return parent.getLeft();
		   default:
			   return parent.getRight();
	   }

   }

    @Override
   public int getDirection() {
	   // Mode 0 reports 1, and every other mode reports 0.
	   switch (this.mode) {
		   case 0:
			   return 1;
		   default:
			   return 0;
	   }

   }

    @Override
   public boolean isDraggingOutward(float velocityX) {
	   // Outward means a positive velocity in mode 0 and a negative one in mode 1; a velocity of
	   // exactly zero is never outward.
	   switch (this.mode) {
		   case 0:
			   return velocityX > 0.0f;
		   default:
			   return velocityX < 0.0f;

	   }
   }
}
