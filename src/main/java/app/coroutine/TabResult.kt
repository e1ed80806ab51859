package app.coroutine

/** What the tabs sheet reports: the tab to show (and its address, null when a tab was only closed), the closed tab. */
data class TabResult(val tabid: Long, val tabUrl: String?, val removedTabId: Long, val isTabClosed: Boolean)
