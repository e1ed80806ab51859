package app.launcher.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base.BaseDortalorFragment
import gesture.GestureListener

class PageGestureListener(
    context: Context,
    val fragment: BaseDortalorFragment,
    val pageIndex: Int
) :
    View.OnTouchListener {
    var pressed = false
    val detector: GestureDetector = GestureDetector(
        context, GestureListener(this)
    )

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The flag is cleared on release before the detector sees the event.
        if (motionEvent.action == MotionEvent.ACTION_UP)
            pressed = false
        // The detector's result decides whether the touch is consumed.
        return detector.onTouchEvent(motionEvent)
    }
}
