/*
 * Returns an iterator over a view's direct children, or null when the view is not a ViewGroup.
 */
package androidx.core.view

import android.view.View
import android.view.ViewGroup

object ChildIteratorOrNull : (View) -> Iterator<View>? {
    override fun invoke(
        view: View
    ): Iterator<View>? {
        val group = (view as? ViewGroup)
        return group?.let { ViewGroupChildren(it).iterator() }
    }
}
