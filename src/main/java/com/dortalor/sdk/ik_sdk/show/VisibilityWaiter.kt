package com.dortalor.sdk.ik_sdk.show

import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlinx.coroutines.delay

/**
 * Waits until the widget becomes visible, checking once a second.
 */
internal suspend fun awaitVisible(view: IkmWidgetAdView): Boolean {
    // This loops forever on its own; callers bound it with a timeout. It only ever returns true.
    while (!view.isShown) {
        delay(1_000)
    }
    return true
}
