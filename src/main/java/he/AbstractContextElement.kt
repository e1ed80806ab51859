/*
 * Lets one context element act as a whole context that contains only itself. fold applies the
 * operation once to this element. Lookup, removal and combining are delegated to
 * ContextOperationsKt helpers.
 */
package he

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.ContextOperationsKt

abstract class AbstractContextElement(override val key: ContextKey<*>) : ContextElement {
    public override fun <R> fold(
        initial: R,
        operation: Function2<R, ContextElement, R>
    ): R = operation.invoke(initial, this)

    public override fun <E : ContextElement> get(key: ContextKey<E>): E? =
        ContextOperationsKt.getElement(this, key)

    public override fun minusKey(key: ContextKey<*>): CoroutineContext =
        ContextOperationsKt.minusKeyOf(this, key)

    public override fun plus(context: CoroutineContext): CoroutineContext =
        ContextOperationsKt.plusContext(this, context)
}
