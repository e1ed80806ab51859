/*
 * Touch listener that sends each touch event to one of four static handlers on InMobiAdActivity.
 * The handler is picked by the action code stored at construction, so one class can serve several
 * views.
 */
package app.ads.inmobi;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener implements View.OnTouchListener {
    public final int action;
    public final InMobiAdActivity activity;

    public InMobiTouchListener(InMobiAdActivity inMobiAdActivity, int i) {
        this.action = i;
        this.activity = inMobiAdActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Codes 0, 1 and 2 each pick their own handler, and any other value, negative ones
        // included, goes to the last handler. The handler's return value tells the view whether
        // the event was consumed.
        switch (this.action) {
            case 0:
                return InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.activity, view, motionEvent);
            default:
                return InMobiAdActivity.d(this.activity, view, motionEvent);
        }
    }
}
