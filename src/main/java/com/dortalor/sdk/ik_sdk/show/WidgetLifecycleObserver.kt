package com.dortalor.sdk.ik_sdk.show

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/**
 * Cleans up the widget when the owner is destroyed and removes itself from the lifecycle.
 */
internal class WidgetLifecycleObserver(
    private val view: IkmWidgetAdView,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Marks the holder destroyed before release so pending callbacks can see the widget is
        // gone.
        view.adHolder?.destroyed = true
        // Removal may throw if the lifecycle is already torn down; that must not stop the release
        // below.
        runCatching { lifecycle.removeObserver(this) }
        view.release()
    }
}
