/*
 * A ViewDragHelper callback that moves a side sheet horizontally within limits read from the
 * behaviour's field a, typed here as DataUsageFlags. Horizontal moves are clamped between that
 * object's inner and outer bounds, and vertical moves are pinned to the child's current top. While
 * the drag runs, the view held in behavior.q has its margins updated to follow the sheet. On
 * release, velocity and position choose state 3 or state 5, and that state is handed to
 * behavior.z.
 */
package app.sidesheet;

import app.callbacks.BaseActivity2;
import app.nativead.DataUsageFlags;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends ViewDragHelper.Callback {
   public final SideSheetBehavior behavior;

	public SheetDragCallback(SideSheetBehavior behavior) {
		this.behavior = behavior;
	}

    @Override
    public int a(int newLeft, View view) {
	   SideSheetBehavior sheetBehavior = this.behavior;
	   DataUsageFlags sheetCalculator = sheetBehavior.a;
	   int innerBound = sheetCalculator.getInnerBound();
	   int outerBound = sheetCalculator.getOuterBound();
	   // For example, with an inner bound of -316 and an outer bound of 16, a requested left of 50
	   // becomes 16 and one of -400 becomes -316.
	   int adjustedLeft = MathUtils.clamp(newLeft, innerBound, outerBound);
	   return adjustedLeft;
   }

    @Override
    public int b(int top, View child) {
      // Returning the child's current top means a drag never moves the sheet vertically, whatever
      // top it requests.
      return child.getTop();
   }

    @Override
    public int c(View child) {
	   SideSheetBehavior sheetBehavior = this.behavior;
	   // The result is behavior.l plus behavior.o, so 300 and 16 give 316.
	   int calc = sheetBehavior.l + sheetBehavior.o;
	   return calc;
   }

    @Override
    public void h(int state) {
      // Only drag state 1 is forwarded, and only while behavior.g is true; any other state leaves
      // the behaviour untouched.
      if (state == 1 && this.behavior.g) {
         this.behavior.x(1);
      }

   }

    @Override
    public void i(int left, int dx, View changedView) {
      Reference viewRef = this.behavior.q;
     View view = null;
     if (viewRef != null) {
        view = (View)viewRef.get();
      }

      if (view != null) {
         // The cast assumes this view's params are MarginLayoutParams; any other type throws
         // ClassCastException.
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
         if (layoutParams != null) {
            // The changed view's left and right edges are passed in as edge and margin. The
            // setLayoutParams call that follows makes the updated margin take effect.
            this.behavior.a.updateMarginsForDrag(layoutParams, changedView.getLeft(), changedView.getRight());
            view.setLayoutParams(layoutParams);
         }
      }

      Set slideCallbacks = this.behavior.v;
      if (!slideCallbacks.isEmpty()) {
         this.behavior.a.computeSlideFraction(left);
         Iterator iterator = slideCallbacks.iterator();
         if (iterator.hasNext()) {
            throw BaseActivity2.unsupportedElement(iterator);
         }
      }
   }

    @Override
    public void j(View view, float velocityX, float velocityY) {
	   // The target starts at state 3, and the branches below can only change it to 5.
	   int math = 3;
      // The order of these checks matters. An outward fling always keeps 3. Past the release
      // threshold, 5 needs a fast horizontal fling or a view hidden past half. A zero or mostly
      // vertical velocity picks the nearer offset. Any other horizontal release gives 5.
      if (this.behavior.a.isDraggingOutward(velocityX)) {
         math = 3;
      } else if (this.behavior.a.isReleaseOverThreshold(view, velocityX)) {
         if (this.behavior.a.isFastHorizontalFling(velocityX, velocityY) || this.behavior.a.isHiddenPastHalf(view)) {
            math = 5;
         }
      } else if (velocityX == 0.0F || !(Math.abs(velocityX) > Math.abs(velocityY))) {
         int left = view.getLeft();
         // For example, left 120 with expanded offset 100 and hidden offset 400 gives distances 20
         // and 280, so the sheet stays at 3; a tie goes to 5.
         int abs1 = Math.abs(left - this.behavior.a.getExpandedOffset());
         int abs2 = Math.abs(left - this.behavior.a.getHiddenOffset());
         if (abs1 >= abs2) {
            math = 5;
         }
      } else {
         math = 5;
      }

      this.behavior.z(view, math, true);
   }

    @Override
    public boolean k(int pointerId, View child) {
	   SideSheetBehavior sheetBehavior = this.behavior;
	   // No child can be captured while behavior.h is 1.
	   int state = sheetBehavior.h;
      if (state == 1) {
          return false;
      } else {
          Reference viewRef = sheetBehavior.p;
          // Only the exact view held in behavior.p can be captured; a missing or cleared reference
          // refuses every capture.
          if (viewRef == null || viewRef.get() != child) {
              return false;
          }
          return true;
      }
   }
}
