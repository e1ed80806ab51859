/*
 * Sets adjustViewBounds on the media view's first added child if it is an ImageView, then
 * unregisters itself, so only one child addition is ever handled.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView

internal class ImageAdjustListener2(
    private val mediaView: IkmWidgetMediaView,
    private val adjustBounds: Boolean,
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            // Any exception from setting the flag is swallowed by runCatching.
            runCatching { child.adjustViewBounds = adjustBounds }
        }
        // The listener is removed after the first child of any type, image or not.
        mediaView.setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(parent: View, child: View) = Unit
}
