package app.source

import cg.LauncherAppsHolder
import okio.BufferedSource
import z.closeQuietly

class SourceWrapper(var source: BufferedSource?, val sourceFactory: () -> BufferedSource?, override val data: LauncherAppsHolder) : Source() {
    /**
     * Locking on this keeps source() and close() from interleaving, and after close() every call
     * fails the check.
     */
    override fun source(): BufferedSource = synchronized(this) {
        check(!closed) { "closed" }
        source ?: run {
            // With no source yet, sourceFactory opens one and it is kept for later calls.
            sourceFactory()!!.also { source = it }
        }
    }

    var closed = false

    override fun close() {
        synchronized(this) {
            closed = true
            // Errors while closing are swallowed.
            source?.closeQuietly()
        }
    }
}
