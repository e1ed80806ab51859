/*
 * Runs a blocking load interruptibly while holding one permit of the given semaphore, then casts
 * its result to Payload.
 */
package app.source

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import v.SourceConfig

class SourceLoader(val source: Source, val config: SourceConfig, val dispatcher: Semaphore, val holder: IapController) {
    suspend fun load(): Payload = dispatcher.withPermit {
        runInterruptible(block = l7.b_2(this, 3)) as Payload
    }
}
