/*
 * Walks a ViewGroup's direct children by position, rechecking childCount on every hasNext.
 */
package androidx.core.view

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(
    private val viewGroup: ViewGroup
) : MutableIterator<View> {
    private var index = 0
    override fun hasNext(): Boolean = index < viewGroup.childCount

    override fun next(): View =
        viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        // Steps back to the index of the child that next last returned, so the following child,
        // which shifts down into that slot, is not skipped.
        viewGroup.removeViewAt(--index)
    }
}
