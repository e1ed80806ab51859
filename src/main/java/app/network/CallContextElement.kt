/*
 * Wraps a CoroutineContext so it can be stored in another context and found there by its key.
 */
package app.network

import kotlin.coroutines.CoroutineContext

class CallContextElement(
        val callContext: CoroutineContext
): CoroutineContext.Element {

    companion object {
        /**
         * All instances share this one key, so adding a second element to a context replaces the
         * first.
         */
        val key: CoroutineContext.Key<*> = io.sentry.hints.e(1)
    }

    override val key: CoroutineContext.Key<*> get() = CallContextElement.key
}
