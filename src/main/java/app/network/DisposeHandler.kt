/*
 * A completion callback that disposes the given handle on every call, with or without a cause.
 */
package app.network

import kotlinx.coroutines.DisposableHandle

class DisposeHandler(
        private val handle: DisposableHandle,
        private val kind: Int
) : (Throwable?) -> Any? {

    override fun invoke(cause: Throwable?): Any? {
        handle.dispose()
        return Unit
    }
}
