package com.dortalor.sdk.ik_sdk.show

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.dortalor.android.sdk.widgets.IkmInterAdH5View
import kotlinx.coroutines.delay

/**
 * Hides the loading view after a 3-second delay and shows the fallback image.
 */
internal class LoadingHideCoroutine(
    private val adView: IkmInterAdH5View,
    private val loadingView: TextView?,
    private val fallbackView: ImageView?
) {
    /**
     * The delay suspends, so cancelling the coroutine within 3000 ms keeps the loading view shown.
     */
    suspend fun hide() {
        delay(3000L)
        // Exceptions while toggling the views are swallowed, so a detached or stale view does not
        // crash the coroutine.
        runCatching {
            loadingView?.isVisible = false
            fallbackView?.isVisible = true
        }
    }
}
