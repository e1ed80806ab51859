/*
 * Only two members: a context that may be null and a refresh call that each implementer defines.
 */
package adview

import android.content.Context

/**
 * What the SDK's delayed refresh tasks (delay/DelayedRefreshTask, ShortDelayTask, ContextCheckedDelayTask) act on:
 * something with a context that refreshes itself after their wait.
 */
interface DelayOwner {
    val context: Context?
    fun refresh()
}
