/*
 * An immutable linked context in which each node holds one element and a left context. get
 * searches from the outermost element inward. get, size and containsAll follow the left links in
 * loops rather than by recursion. equals treats two chains as equal when they hold the same
 * elements, whatever their nesting order.
 */
package he

import com.moloco.sdk.internal.publisher.PublisherContextOps
import java.io.Serializable

class CombinedContext(
    @JvmField public val element: ContextElement,
    @JvmField public val left: CoroutineContext
) : CoroutineContext, Serializable {

    public override fun <R> fold(initial: R, operation: Function2<R, ContextElement, R>): R =
        operation.invoke(left.fold(initial, operation), element)

    public override fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            val element: E? = cur.element[key]
            if (element != null) return element
            val next = cur.left
            if (next is CombinedContext) cur = next
            else {
                return next[key]
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // The count starts at 2 because the innermost left, which is not a CombinedContext, counts
        // as one element alongside this node's own.
        var size = 2
        while (true) {
            val it = cur.left
            if (it !is CombinedContext) return size
            cur = it
            ++size
        }
    }

    private fun contains(element: ContextElement): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as ContextElement)
            }
        }
    }

    public override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    public override fun hashCode(): Int = left.hashCode() + element.hashCode()

    public override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) "$element" else "$acc, $element" } + "]"

    override fun plus(context: CoroutineContext): CoroutineContext =
        PublisherContextOps.plus(this, context)

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        // When this node's element matches the key, the node is dropped by returning left, and
        // deeper nodes are not searched.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // This avoids building a node over an empty left: once the only other element is
            // removed, just this element remains.
            newLeft === EmptyContext.EMPTY -> element
            else -> CombinedContext(element, newLeft)
        }
    }
}
