package app.coroutine

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities.TabsTable
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun BottomSheets.AddTabCoroutine(tab: TabsTable) {
    // Runs on the caller's dispatcher, which BottomSheets sets to Dispatchers.IO.
    tabsDao.addTab(tab)
}

/** A new empty tab on the browser's start page, made the current one and reported to the sheet's caller. */
internal fun BottomSheets.onCreateTab(pref: MyPref, callback: (TabResult) -> Unit): TabsTable {
    val now = System.currentTimeMillis()
    val url = "https://www.google.com"
    pref.currentTabId = now
    CoroutineScope(Dispatchers.Main).launch { callback(TabResult(now, url, now, false)) }
    return TabsTable(id = now, title = "", domainName = "www.google.com", webUrl = url, favicon = "", screenShot = "", time = now)
}
