/*
 * Runs on each global layout pass for the view held by a RadiusHolder. It rebuilds the holder's
 * list of scrolling ancestors and collects BlurableView ancestors. It computes the view's absolute
 * bounds, reports them to the optional bounds callback, and passes the collected views to the
 * holder before it refreshes and clears its cache.
 */
package zalrinix;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.launchernew.core.customviews.HorizontalPager;

import j9.BlurableView;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RadiusHolder owner;

    public LayoutListener(RadiusHolder owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        RadiusHolder radiusHolder = this.owner;
        // Cleared first so that repeated layout passes rebuild the list instead of adding the same
        // ancestors again.
        radiusHolder.scrollables.clear();
        ArrayList arrayList = new ArrayList();
        // getLeft and getTop are relative to each parent, so summing them up the chain gives the
        // offset from the root. For example, a view at left 10 inside a parent at left 20 inside a
        // root at 0 gives left 30. The loop starts with the view itself.
        int left = 0;
        int top = 0;
        View view = radiusHolder.view;
        View view2 = view;
        // walk up the view tree, summing offsets and collecting scrollable and blurable ancestors
        while (view2 != null) {
            left += view2.getLeft();
            top += view2.getTop();
            // The checks use else if, so a view that scrolls and is also a BlurableView goes only
            // into scrollables. The list holds the nearest views first.
            if ((view2 instanceof ScrollView) || (view2 instanceof HorizontalPager)) {
                radiusHolder.scrollables.add(view2);
            } else if (view2 instanceof BlurableView) {
                arrayList.add(view2);
            }
            ViewParent parent = view2.getParent();
            // The walk stops at the first parent that is not a View, which is the top of the
            // hierarchy.
            view2 = parent instanceof View ? (View) parent : null;
        }
        // These are really the right and bottom edges, not sizes. A 100-pixel-wide view with left
        // 30 gives 130.
        int width = view.getWidth() + left;
        int height = view.getHeight() + top;
        BoundsCallback boundsCallback = radiusHolder.boundsCallback;
        // The bounds callback is optional. Without one, no bounds are reported, but the remaining
        // steps still run.
        if (boundsCallback != null) {
            boundsCallback.onBounds(left, top, width, height);
        }
        view.invalidate();
        radiusHolder.setBlurTargets(arrayList);
        radiusHolder.refresh();
        radiusHolder.clearCache();
    }
}
