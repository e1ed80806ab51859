/*
 * A plain frame that holds a timer and a callback set by other code, and on its own only stops the
 * timer when it is detached.
 */
package com.dortalor.android.sdk.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The SDK's H5 (web) interstitial view: the frame an H5 ad shows in, with its close countdown
 * (show.startInterAdCountdown).
 */
class IkmInterAdH5View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /** Told the seconds left when the close countdown starts. */
    fun interface CountdownCallback {
        fun onCountdown(secondsLeft: Int)
    }

    /**
     * Null until set; the view never calls it itself.
     */
    var adEventCallback: CountdownCallback? = null

    /** The running close countdown; cancelled when the view leaves the window. */
    var countdownTimer: CountDownTimer? = null

    override fun onDetachedFromWindow() {
        // The timer is cancelled but not cleared, so after reattaching the field still holds the
        // stopped timer.
        countdownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
