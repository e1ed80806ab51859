package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

/**
 * Folding step over the elements of a coroutine context. [kind] 0 counts the
 * [ThreadContextElement]s, 1 finds the first one, and any other value updates
 * each of them into a [ThreadState].
 */
class CoroutineFold(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), (Any?, CoroutineContext.Element) -> Any? {

    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        when (kind) {
            0 -> {
                if (element !is ThreadContextElement<*>) return acc
                // Starting from 0, one element folds to the element itself. A second one sees a
                // non-Int accumulator, counts it as 1 and gives 2, then 3, and so on.
                val previous = acc as? Int ?: 1
                return if (previous == 0) element else previous + 1
            }
            1 -> {
                val best = acc as ThreadContextElement<*>?
                val el = element as? ThreadContextElement<*>
                // Once a non-null element is held it is kept, so the first ThreadContextElement in
                // fold order wins.
                return if (best == null) el else best
            }
            else -> {
                val state = acc as ThreadState
                if (element is ThreadContextElement<*>) {
                    // Store the element's previous value and the element at the same slot.
                    val scope = element.updateThreadContext(state.context)
                    // The slot index advances once per ThreadContextElement, so values and
                    // elements stay aligned and i ends as their count.
                    val i = state.i
                    state.values[i] = scope
                    state.i = i + 1
                    state.elements[i] = element
                }
                return state
            }
        }
    }

    companion object {

        @JvmField
        val COUNTING = CoroutineFold(2, 0)

        @JvmField
        val FINDING = CoroutineFold(2, 1)

        @JvmField
        val COLLECTING = CoroutineFold(2, 2)
    }
}
