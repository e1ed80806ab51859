/*
 * Wraps a deferred BillingManager call as a no-argument function: id 0 calls evaluate with both
 * refs and the list, any other id calls evaluateAlternate.
 */
package app.billing.deferred

import com.dortalor.sdk.ik_sdk.billing.BillingManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class ListProvider2(val first: Ref.BooleanRef, val second: Ref.BooleanRef, val items: List<*>, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> BillingManager.evaluate(first, second, items)
            else -> BillingManager.evaluateAlternate(first, second, items)
        }
    }
}
