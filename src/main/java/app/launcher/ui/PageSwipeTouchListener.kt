package app.launcher.ui

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class PageSwipeTouchListener(val adapter: HomePagerAdapter) : View.OnTouchListener {
    var startY = 0f
    private var swipeHandled = false
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Records the press position that later moves are measured against.
                startY = event.y
                swipeHandled = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Upward movement beyond the touch slop since the press counts as a swipe up.
                val endY = event.y
                val diffY = endY - startY

                // Fires once per drag, after the first move event past the touch slop.
                if (!swipeHandled && diffY < -ViewConfiguration.get(v.context).scaledTouchSlop) {
                    swipeHandled = true
                    adapter.onSwipeUp.invoke()
                }
            }
        }
        // Returning false leaves the event to the RecyclerView so scrolling and clicks still work.
        return false
    }
}
