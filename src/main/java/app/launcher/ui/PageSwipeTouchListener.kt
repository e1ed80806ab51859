package app.launcher.ui

import android.view.MotionEvent
import android.view.View

class PageSwipeTouchListener(val adapter: HomePagerAdapter) : View.OnTouchListener {
    var startY = 0f
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Records the press position that later moves are measured against.
                startY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // Any upward movement since the press counts as a swipe up.
                val endY = event.y
                val diffY = endY - startY

                // Fires on every move event while above the start point, so one drag can invoke
                // onSwipeUp many times.
                if (diffY < 0) {
                    adapter.onSwipeUp.invoke()
                }
            }
        }
        // Returning false leaves the event to the RecyclerView so scrolling and clicks still work.
        return false
    }
}
