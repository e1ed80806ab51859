/*
 * The identity context: get finds nothing, fold returns the initial value, minusKey returns itself
 * and plus returns the other context. Callers compare against the shared EMPTY instance by
 * identity.
 */
package he

import java.io.Serializable

class EmptyContext : CoroutineContext, Serializable {
    public override fun <E : ContextElement> get(key: ContextKey<E>): E? = null

    public override fun <R> fold(initial: R, operation: Function2<R, ContextElement, R>): R =
        initial

    public override fun minusKey(key: ContextKey<*>): CoroutineContext = this

    public override fun plus(context: CoroutineContext): CoroutineContext = context

    public override fun hashCode(): Int = 0

    public override fun toString(): String = "EmptyCoroutineContext"

    companion object {
        @JvmField
        val EMPTY = EmptyContext()
    }
}
