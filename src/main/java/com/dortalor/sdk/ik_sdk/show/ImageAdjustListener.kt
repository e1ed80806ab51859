/*
 * Sets adjustViewBounds on an ImageView child added to the watched view. It then detaches itself
 * from mediaView after the first added child of any kind, so only that first child is ever
 * considered.
 */
package com.dortalor.sdk.ik_sdk.show

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView

internal class ImageAdjustListener(
    private val mediaView: IkmWidgetMediaView,
    private val adjustBounds: Boolean,
) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            runCatching { child.adjustViewBounds = adjustBounds }
        }
        mediaView.setOnHierarchyChangeListener(null)
    }

    override fun onChildViewRemoved(parent: View, child: View) = Unit
}
