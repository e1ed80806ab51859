/*
 * Guards request execution: execute first confirms the engine is still open, then hands the
 * request to cc.d_2.a and returns its result. The check runs on every call, so a request made
 * after the engine's job has completed or been cancelled throws ClientEngineClosedException before
 * reaching the engine.
 */
package app.network

import io.ktor.client.engine.ClientEngineClosedException
import kotlinx.coroutines.Job

class HttpEngineRequest(
        private val engine: bc.e,
        private val request: gc.e
) {
    suspend fun execute(): Any? {
        ensureActive()
        return (engine as cc.d_2).a(request)
    }

    // The engine's own job must exist and still be active
    private fun ensureActive() {
        (engine as bc.g).b()[Job]?.let {
            if (!it.isActive) {
                throw ClientEngineClosedException()
            }
        } ?: throw ClientEngineClosedException()
    }
}
