/*
 * Sequence whose iterators each hand a fresh iterator over the ViewGroup's direct children to
 * TreeIterator.
 */
package androidx.core.view

import android.view.View
import android.view.ViewGroup

class ViewGroupDescendants(
    private val viewGroup: ViewGroup
) : Sequence<View> {
    override fun iterator(): Iterator<View> =
        TreeIterator(ViewGroupChildren(viewGroup).iterator())
}
