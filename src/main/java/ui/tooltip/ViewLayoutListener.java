/*
 * Layout-change listener serving two kinds of target, chosen by type. Type 0 casts the target to
 * TooltipDrawable and any other value casts it to DataUsageClickListener, so a mismatched target
 * throws ClassCastException on the first layout change. Both variants ignore the passed
 * coordinates and read current state instead.
 */
package ui.tooltip;

import android.graphics.Rect;
import android.view.View;

import parcel.OverlayDrawable;

import widget.DataUsageClickListener;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public ViewLayoutListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (type) {
            case 0: {
                onLayoutChange((TooltipDrawable) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            }
            default: {
                onLayoutChange((DataUsageClickListener) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            }
        }
    }

    private void onLayoutChange(final TooltipDrawable target, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        final int[] locationOnScreen = new int[2];
        view.getLocationOnScreen(locationOnScreen);
        // Only the x of the view's screen location is kept, and the visible frame is written into
        // the target's own Rect in place.
        target.anchorScreenX = locationOnScreen[0];
        view.getWindowVisibleDisplayFrame(target.windowFrame);
    }

    private void onLayoutChange(final DataUsageClickListener target, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        final View anchorView = target.anchorView;
        // Work happens only while the anchor is visible and an overlay exists. The overlay is then
        // sized to the anchor's drawing rect, which includes its scroll offset.
        if (anchorView.getVisibility() == View.VISIBLE) {
            final OverlayDrawable overlay = target.overlay;
            if (overlay != null) {
                final Rect rect = new Rect();
                anchorView.getDrawingRect(rect);
                overlay.setBounds(rect);
                overlay.attachTo(anchorView, null);
            }
        }
    }
}
