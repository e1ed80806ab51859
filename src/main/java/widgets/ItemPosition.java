/*
 * Drag shadow whose size comes from the framework default and whose touch point is moved to the
 * stored grab offsets. The offsets stay public and unchanged so the drop side can read them.
 */
package widgets;

import android.graphics.Point;
import android.view.View;

/**
 * The drag shadow of a launcher icon, held at the point where the finger took it: offsetX/offsetY
 * (DragTouchListener builds it from the touch point, FrameMetricsUtils
 * starts the drag with it, and the drop listeners subtract the offsets from the drag point to get
 * the icon's corner).
 */
public final class ItemPosition extends View.DragShadowBuilder {
    public final float offsetX;
    public final float offsetY;

    public ItemPosition(View view, float offsetX, float offsetY) {
        super(view);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
        super.onProvideShadowMetrics(shadowSize, shadowTouchPoint);
        // The base call sizes the shadow first and only the touch point is replaced; fractional
        // offsets are truncated, so (30.7, 12.2) becomes (30, 12).
        shadowTouchPoint.set((int) offsetX, (int) offsetY);
    }
}
