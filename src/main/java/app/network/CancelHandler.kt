/*
 * A completion callback for the given job, chosen by kind: kind 0 passes v a CancellationException
 * with the cause's message, but only when a cause is given; any other kind calls e0 whatever the
 * cause.
 */
package app.network

import java.util.concurrent.CancellationException

class CancelHandler(
        private val job: bf.m1_2,
        private val kind: Int
) : (Throwable?) -> Any? {

    override fun invoke(cause: Throwable?): Any? {
        when (kind) {
            0 -> if (cause != null) {
                job.v(CancellationException(cause.message))
            }
            else -> job.e0()
        }
        return Unit
    }
}
