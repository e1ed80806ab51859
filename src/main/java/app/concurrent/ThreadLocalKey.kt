/*
 * Context key equal for any two instances wrapping the same ThreadLocal.
 */
package app.concurrent

import kotlin.coroutines.CoroutineContext

data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<CoroutineContext.Element>
