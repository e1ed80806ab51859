/*
 * Sequence of a ViewGroup's direct children; each iterator call creates a fresh ViewGroupIterator
 * starting at index zero.
 */
package androidx.core.view

import android.view.View
import android.view.ViewGroup

class ViewGroupChildren(
    private val viewGroup: ViewGroup
) : Sequence<View> {
    override fun iterator(): Iterator<View> {
        return ViewGroupIterator(viewGroup)
    }
}
