/*
 * Detects long presses on a WidgetInfoHolder view from its raw touch events. On a down event it
 * posts a pending callback, built from this handler, after three quarters of the system long-press
 * timeout. Lifting, cancelling, or moving beyond the view bounds plus the touch slop removes that
 * callback. tryLongPress fires performLongClick at most once per gesture, guarded by
 * longPressPerformed. A stylus with its secondary button pressed calls tryLongPress at once.
 */
package widgets;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.regex.Pattern;

import base.BaseActivity3;

import util.ActivityComponentBuilder2;

import widgethost.WidgetInfoHolder;

public final class TouchLongPressHandler {
    /**
     * Set only when performLongClick reports it was handled. The next down, up or cancel clears
     * it.
     */
    public boolean longPressPerformed;
    /**
     * The callback posted on the view; it is null whenever nothing is scheduled.
     */
    public BaseActivity3 pendingLongPress;
    public final WidgetInfoHolder target;
    /**
     * Scaled touch slop in pixels for the view's context.
     */
    public final float touchSlop;

    public TouchLongPressHandler(WidgetInfoHolder widgetInfoHolder) {
        this.target = widgetInfoHolder;
        this.touchSlop = ViewConfiguration.get(widgetInfoHolder.getContext()).getScaledTouchSlop();
    }

    public final void handleTouchEvent(MotionEvent motionEvent) {
        WidgetInfoHolder widgetInfoHolder = this.target;
        int action = motionEvent.getAction();
        // Action codes: 0 is down, 1 is up, 2 is move and 3 is cancel. Any other action is
        // ignored.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        return;
                    }
                } else {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    Pattern pattern = ActivityComponentBuilder2.pattern;
                    float negativeSlop = -this.touchSlop;
                    // Bounds test with a slop margin. For example, a slop of 8 on a 100 px wide
                    // view accepts x from -8 up to, but not including, 108.
                    if (x >= negativeSlop && y >= negativeSlop && x < widgetInfoHolder.getWidth() - negativeSlop && y < widgetInfoHolder.getHeight() - negativeSlop) {
                        // A stylus with its secondary button pressed triggers the long press at once.
                        if (this.pendingLongPress != null && motionEvent.getToolType(0) == 2) {
                            if (motionEvent.isButtonPressed(2)) {
                                tryLongPress();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Moved outside the view bounds plus touch slop: cancel the pending long press.
                    this.longPressPerformed = false;
                    BaseActivity3 pending = this.pendingLongPress;
                    if (pending != null) {
                        widgetInfoHolder.removeCallbacks(pending);
                        this.pendingLongPress = null;
                        return;
                    }
                    return;
                }
            }
            // Up and cancel both land here: the flag is cleared and any pending callback is
            // dropped.
            this.longPressPerformed = false;
            BaseActivity3 pending = this.pendingLongPress;
            if (pending != null) {
                widgetInfoHolder.removeCallbacks(pending);
                this.pendingLongPress = null;
                return;
            }
            return;
        }
        // Any callback left over from an earlier gesture is removed before a new one is scheduled.
        this.longPressPerformed = false;
        BaseActivity3 pending = this.pendingLongPress;
        if (pending != null) {
            widgetInfoHolder.removeCallbacks(pending);
            this.pendingLongPress = null;
        }
        this.longPressPerformed = false;
        if (this.pendingLongPress == null) {
            this.pendingLongPress = new BaseActivity3(this, 7);
        }
        // The delay is 75% of the long-press timeout, truncated to long. For example, a 400 ms
        // timeout gives 300 ms.
        widgetInfoHolder.postDelayed(this.pendingLongPress, (long) (ViewConfiguration.getLongPressTimeout() * 0.75f));
        // Tool type 2 is a stylus and button 2 is its secondary button, the same check as in the
        // move branch.
        if (motionEvent.getToolType(0) == 2 && motionEvent.isButtonPressed(2)) {
            tryLongPress();
        }
    }

    public final void tryLongPress() {
        WidgetInfoHolder widgetInfoHolder = this.target;
        // Nothing happens when the view is detached, lacks window focus, is already pressed, or
        // has already fired this gesture.
        if (widgetInfoHolder.getParent() != null && widgetInfoHolder.hasWindowFocus() && !widgetInfoHolder.isPressed() && !this.longPressPerformed) {
            if (widgetInfoHolder.performLongClick()) {
                widgetInfoHolder.setPressed(false);
                this.longPressPerformed = true;
            }
            // Once the guards pass, the pending callback is removed whether or not the long click
            // was handled.
            BaseActivity3 pending = this.pendingLongPress;
            if (pending != null) {
                widgetInfoHolder.removeCallbacks(pending);
                this.pendingLongPress = null;
            }
        }
    }
}
