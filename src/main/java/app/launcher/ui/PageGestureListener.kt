/*
 * Turns touch events into swipe-up callbacks: onTouch clears pressed on ACTION_UP, hands every
 * event to a GestureDetector and returns its result. Subclasses implement onSwipeUpListener.
 */
package app.launcher.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/** Touch listener of the launcher home page: a mostly vertical upward fling calls [onSwipeUpListener]. */
abstract class PageGestureListener(context: Context) : View.OnTouchListener {
    var pressed = false
    val detector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims ACTION_DOWN, so the view gets the rest of the gesture, fling
        // included.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A missing start event makes dy and dx 0, so no swipe; dy -300 with dx 100 counts.
            val dy = e2.y - (e1?.y ?: e2.y)
            val dx = e2.x - (e1?.x ?: e2.x)
            if (dy < 0 && abs(dy) > abs(dx)) {
                onSwipeUpListener()
                return true
            }
            return false
        }
    })

    abstract fun onSwipeUpListener()

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_UP)
            pressed = false
        return detector.onTouchEvent(motionEvent)
    }
}
