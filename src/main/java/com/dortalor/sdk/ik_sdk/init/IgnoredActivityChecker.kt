package com.dortalor.sdk.ik_sdk.init

/**
 * Checks whether the current foreground activity is in the ignored-activity list.
 */
internal object IgnoredActivityChecker {

    /**
     * Returns `true` if the current top activity's class name contains, ignoring case,
     * an entry of the ignored-activity list managed by [NativeBridge].
     * Stops at the first entry that cannot be read.
     */
    fun isCurrentActivityIgnored(): Boolean {
        // A failure while reading the top activity, or no top activity, counts as not ignored.
        val activity = runCatching {
            AppForegroundManager.getTopActivity()
        }.getOrNull() ?: return false

        val iterator = NativeBridge.getIgnoredActivityNames.iterator()
        while (iterator.hasNext()) {
            // Reading the list while it is being modified can throw; that ends the scan and the
            // remaining entries are not checked.
            val item = runCatching { iterator.next() }.getOrNull() ?: break
            // Substring match ignoring case, so an entry of "Ad" matches any class name containing
            // "ad".
            if (activity.javaClass.name.contains(item, true)) {
                return true
            }
        }
        return false
    }
}
